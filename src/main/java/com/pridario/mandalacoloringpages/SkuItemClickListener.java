/*
 * Row listener for the billing list: it marks the tapped row selected and stores its item as the
 * activity's selectedSku, which the Buy and Consume listeners read.
 */
package com.pridario.mandalacoloringpages;

import android.view.View;
import android.widget.AdapterView;

import com.buongiorno.wrapper.billing.SkuDetail;

class SkuItemClickListener implements AdapterView.OnItemClickListener {
    final UnityPlayerActivity activity;

    SkuItemClickListener(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        view.setSelected(true);
        // The cast assumes the adapter's items are SkuDetail objects.
        this.activity.selectedSku = (SkuDetail) adapterView.getItemAtPosition(position);
    }
}
