/*
 * Button listener that hands the activity to dvwaa_2.doAuthActions on a background thread and
 * drops any exception that call throws.
 */
package com.pridario.mandalacoloringpages;

import android.os.AsyncTask;
import android.view.View;

import com.buongiorno.wrapper.billing.dvwaa_2;

class AuthOnClickListener implements View.OnClickListener {
    final UnityPlayerActivity activity;

    AuthOnClickListener(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // AsyncTask.execute queues the work on the shared serial executor, so the click returns at
        // once.
        AsyncTask.execute(new Runnable() {
            public void run() {
                try {
                    dvwaa_2.doAuthActions(activity);
                } catch (Exception unused) {
                }
            }
        });
    }
}
