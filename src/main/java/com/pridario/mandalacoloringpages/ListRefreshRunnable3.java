/*
 * Runnable that consumePurchase posts to the UI thread. It puts the purchase list fetched after
 * the consume into the ListView through populateListView, because views may only be changed on the
 * UI thread.
 */
package com.pridario.mandalacoloringpages;

import android.widget.ListView;

import java.util.ArrayList;

class ListRefreshRunnable3 implements Runnable {
    final UnityPlayerActivity activity;
    final ListView listView;
    final ArrayList list;

    ListRefreshRunnable3(UnityPlayerActivity activity, ListView listView, ArrayList arrayList) {
        this.activity = activity;
        this.listView = listView;
        this.list = arrayList;
    }

    public void run() {
        this.activity.populateListView(this.listView, this.list);
    }
}
