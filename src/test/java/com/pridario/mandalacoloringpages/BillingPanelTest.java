/*
 * Drives the billing panel as a person would. showPanel builds the activity, asks it to show the
 * panel and keeps its list view. Each tap clicks a button, waits for background work, then drains
 * the main looper so the results reach the list. The main test is one ordered session over
 * products seeded into dvwaa_2 under one package name, so each step relies on the selections and
 * purchases left by the steps before it.
 */
package com.pridario.mandalacoloringpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.SkuDetail;
import com.buongiorno.wrapper.billing.dvwaa_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** J11 and J12: the billing test panel that the game shows, tapped by a person. */
@RunWith(RobolectricTestRunner.class)
public class BillingPanelTest {
    /**
     * Key that products and purchases are filed under; seeding and every later check must use the
     * same value.
     */
    private static final String PACKAGE = "com.buongiorno.android.billingtest.trivialdrivesample.huawei";
    private UnityPlayerActivity activity;
    private ListView list;

    @Before
    public void showPanel() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The empty argument matches how the game calls it. The idle afterwards lets the panel's
        // views appear before billing_list is looked up.
        activity.PrikaziBillingTest("");
        idle();
        list = activity.findViewById(R.id.billing_list);
    }

    private void tap(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        CountDownLatch backgroundDone = new CountDownLatch(1);
        // AsyncTask.execute uses the serial executor, so this task counts down only after the
        // click's earlier background tasks have run; after that, their results are waiting on the
        // main looper.
        AsyncTask.execute(backgroundDone::countDown);
        assertTrue(backgroundDone.await(10, TimeUnit.SECONDS));
        idle();
    }

    private void tapRow(int position) {
        // Passes the row's view, position and id as a real tap would, so the item click listener
        // sees the same values.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void skusAreListedSelectedBoughtUnpaidAndOwnedPurchasesConsumed() throws Exception {
        SkuDetail gas = new SkuDetail("gas", "inapp", "Gas");
        SkuDetail premium = new SkuDetail("premium", "subs", "Premium");
        dvwaa_2.addProduct(PACKAGE, gas);
        dvwaa_2.addProduct(PACKAGE, premium);

        tap(R.id.auth);
        assertTrue(ShadowLog.getLogsForTag("Billing").get(0).msg.contains("nobody is signed in"));

        tap(R.id.sku_details);
        assertEquals(2, list.getCount());
        assertSame(gas, list.getItemAtPosition(0));
        // Gas sits at row 0 and there are two rows, so row 1 is premium.
        tapRow(1);
        assertSame(premium, activity.selectedSku);

        tap(R.id.buy);
        ShadowActivity.IntentForResult buy = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, buy.requestCode);
        assertEquals(BillingActivity_.class.getName(), buy.intent.getComponent().getClassName());
        assertEquals("premium", dvwaa_2.productId);
        assertEquals("subs", dvwaa_2.type);
        assertEquals(PACKAGE, dvwaa_2.packageName);

        tap(R.id.purchases);
        // Starting a purchase adds nothing: the list stays empty until a purchase is seeded
        // directly below.
        assertEquals(0, list.getCount());
        dvwaa_2.addPurchase(PACKAGE, premium);
        tap(R.id.purchases);
        assertEquals(1, list.getCount());
        tapRow(0);
        tap(R.id.consume);
        // Consuming the selected purchase must remove it from both the panel's list and dvwaa_2's
        // store for the package.
        assertEquals(0, list.getCount());
        assertTrue(dvwaa_2.getPurchases(PACKAGE).isEmpty());

        tap(R.id.manage_subs);
        assertEquals(BillingActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyWithNothingSelectedStartsNothing() throws Exception {
        tap(R.id.buy);
        // With no row tapped, selectedSku is unset, and buying must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void orientationButtonsSetTheOrientationsTheirIdsName() throws Exception {
        tap(R.id.orientation_reverse_landscape);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        tap(R.id.orientation_sensor_portrait);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }
}
