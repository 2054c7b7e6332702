/*
 * Button listener that acts only once a list row has set the activity's selectedSku. It passes
 * that item's productId and type, with fixed strings, to dvwaa_2.setInfo and then starts
 * BillingActivity_ for a result.
 */
package com.pridario.mandalacoloringpages;

import android.content.Intent;
import android.view.View;

import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.dvwaa_2;

class BuyClickListener implements View.OnClickListener {
    final UnityPlayerActivity activity;

    BuyClickListener(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // With no row picked yet, the click does nothing.
        if (this.activity.selectedSku != null) {
            Intent intent = new Intent(MainApplication.context, BillingActivity_.class);
            // setInfo runs before the launch below; only productId and type come from the
            // selection, and the other values never change.
            dvwaa_2.setInfo(3, "com.buongiorno.android.billingtest.trivialdrivesample.huawei", this.activity.selectedSku.productId, this.activity.selectedSku.type, "d3v3l0p3r");
            StartActivity.startActivityForResult(this.activity, intent, 0);
        }
    }
}
