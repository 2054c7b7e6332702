/*
 * Button listener that fetches item details for a fixed package name on a background thread.
 * retriveSkuDetails then posts the result to the UI thread, where it fills the given list.
 */
package com.pridario.mandalacoloringpages;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class SkuDetailsClickListener implements View.OnClickListener {
    final UnityPlayerActivity activity;
    final ListView listView;

    SkuDetailsClickListener(UnityPlayerActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

      public void onClick(View view) {
        AsyncTask.execute(new Runnable() {
            public void run() {
                activity.retriveSkuDetails("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
            }
        });
    }
}
