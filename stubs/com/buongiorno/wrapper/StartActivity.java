package com.buongiorno.wrapper;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the billing wrapper SDK's activity starter, which can't be had here: it starts the
 * intent for a result from the given activity.
 */
public class StartActivity {
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
