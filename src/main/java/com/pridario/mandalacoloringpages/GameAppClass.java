/*
 * Application subclass that runs the parent startup and then writes one info log message.
 */
package com.pridario.mandalacoloringpages;

import android.util.Log;

import com.buongiorno.wrapper.MainApplication;

public class GameAppClass extends MainApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("Unity","ON CREATEFLURRY: " );

    }
}
