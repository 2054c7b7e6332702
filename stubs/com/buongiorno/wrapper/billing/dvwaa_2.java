package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the billing wrapper SDK's billing calls, which can't be had here. No billing server
 * is reached: the products a server would list and the purchases owned are kept in memory per
 * package, both empty until a test's own call to addProduct or addPurchase; nobody signs in and
 * nothing is ever paid for.
 */
public class dvwaa_2 {
    private static final String TAG = "Billing";
    private static final Map<String, ArrayList<SkuDetail>> products = new HashMap<>();
    private static final Map<String, ArrayList<SkuDetail>> purchases = new HashMap<>();

    /** The purchase that the purchase screen is opened with. */
    public static int apiVersion;
    public static String packageName;
    public static String productId;
    public static String type;
    public static String developerPayload;

    public static void setInfo(int apiVersion, String packageName, String productId, String type, String developerPayload) {
        dvwaa_2.apiVersion = apiVersion;
        dvwaa_2.packageName = packageName;
        dvwaa_2.productId = productId;
        dvwaa_2.type = type;
        dvwaa_2.developerPayload = developerPayload;
    }

    /** Signs nobody in: the request is only logged. */
    public static void doAuthActions(Context context) {
        Log.i(TAG, "sign-in requested by " + context.getPackageName() + "; nobody is signed in");
    }

    public static synchronized ArrayList<SkuDetail> getSkuDetails(String packageName) {
        return new ArrayList<>(listOf(products, packageName));
    }

    public static synchronized ArrayList<SkuDetail> getPurchases(String packageName) {
        return new ArrayList<>(listOf(purchases, packageName));
    }

    public static synchronized void consumePurchase(String packageName, String productId) {
        listOf(purchases, packageName).removeIf(sku -> sku.productId.equals(productId));
    }

    /** Subscriptions are managed on the purchase screen. */
    public static void manageSubscriptions(Activity activity) {
        activity.startActivity(new Intent(activity, BillingActivity_.class));
    }

    /** For tests: a product that the billing server lists for the package. */
    public static synchronized void addProduct(String packageName, SkuDetail sku) {
        listOf(products, packageName).add(sku);
    }

    /** For tests: a purchase of the package that the user owns. */
    public static synchronized void addPurchase(String packageName, SkuDetail sku) {
        listOf(purchases, packageName).add(sku);
    }

    private static ArrayList<SkuDetail> listOf(Map<String, ArrayList<SkuDetail>> lists, String packageName) {
        return lists.computeIfAbsent(packageName, key -> new ArrayList<>());
    }
}
