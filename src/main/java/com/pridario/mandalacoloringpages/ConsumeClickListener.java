/*
 * Button listener that, when a row is selected, runs UnityPlayerActivity.consumePurchase off the
 * UI thread for that item and lets it refresh the given list.
 */
package com.pridario.mandalacoloringpages;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class ConsumeClickListener implements View.OnClickListener {
    final UnityPlayerActivity activity;
    final ListView listView;

    ConsumeClickListener(UnityPlayerActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

       public void onClick(View view) {
        if (this.activity.selectedSku != null) {
            AsyncTask.execute(new Runnable() {
                public void run() {
                    // selectedSku is read when the task runs, not at click time, so a row picked
                    // in between is the one consumed.
                    activity.consumePurchase("com.buongiorno.android.billingtest.trivialdrivesample.huawei", activity.selectedSku.title, activity.selectedSku.productId, listView);
                }
            });
           }
    }
}
