package com.buongiorno.wrapper;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the billing wrapper SDK's application class, which can't be had here: when created
 * it keeps the app in its static context, which the wrapper's callers start activities from.
 */
public class MainApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
