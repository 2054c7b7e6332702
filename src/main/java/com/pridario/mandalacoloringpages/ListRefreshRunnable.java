/*
 * Runnable that retriveSkuDetails posts to the UI thread. It puts the list fetched on the
 * background thread into the ListView through populateListView, because views may only be changed
 * on the UI thread.
 */
package com.pridario.mandalacoloringpages;

import android.widget.ListView;

import java.util.ArrayList;

class ListRefreshRunnable implements Runnable {
    final UnityPlayerActivity activity;
    final ListView listView;
    final ArrayList list;

    ListRefreshRunnable(UnityPlayerActivity activity, ListView listView, ArrayList arrayList) {
        this.activity = activity;
        this.listView = listView;
        this.list = arrayList;
    }

    public void run() {
        this.activity.populateListView(this.listView, this.list);
    }
}
