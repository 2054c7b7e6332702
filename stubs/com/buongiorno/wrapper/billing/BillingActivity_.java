package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the billing wrapper SDK's purchase screen, which can't be had here: it takes no
 * payment, so it always ends unpaid (RESULT_CANCELED) for the purchase set by dvwaa_2.setInfo.
 */
public class BillingActivity_ extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Billing", "purchase of " + dvwaa_2.productId + " from " + dvwaa_2.packageName + " ends unpaid");
        setResult(RESULT_CANCELED);
        finish();
    }
}
