package com.buongiorno.wrapper;

import android.app.Activity;

/**
 * Stand-in for the billing wrapper SDK's activity base, which can't be had here: a plain activity.
 */
public class SuperStartActivity extends Activity {
}
