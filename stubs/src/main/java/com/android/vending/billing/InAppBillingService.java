// Stand-in for Google Play's in-app billing service (the IInAppBillingService, API version 3,
// that the IAB helper would bind with "com.android.vending.billing.InAppBillingService.BIND").
// Google Play can't be had here, so the app's IabHelper calls this class instead of binding the
// service. It answers unpaid: billing is supported, nothing is owned, and a purchase ends
// cancelled by the user. Only tests may make a subscription owned, by setting ownedSubscriptionSku;
// no main code sets it.
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class InAppBillingService {

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;

    private static final String ITEM_TYPE_SUBS = "subs";

    /**
     * Test hook: the SKU of a subscription the user owns, or null (the default) when nothing is
     * paid. Set only by test code.
     */
    public static volatile String ownedSubscriptionSku;

    private InAppBillingService() {
    }

    /** Billing v3 is supported for both item types ("inapp" and "subs"). */
    public static int isBillingSupported(int apiVersion, String packageName, String type) {
        return RESULT_OK;
    }

    /** The owned items of a type, in one page: none, unless a test made a subscription owned. */
    public static Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        String owned = ownedSubscriptionSku;
        if (owned != null && ITEM_TYPE_SUBS.equals(type)) {
            skus.add(owned);
            data.add(purchaseJson(packageName, owned));
            // Play signs purchase data with the app's key, which no one has here.
            signatures.add("");
        }
        Bundle bundle = new Bundle();
        bundle.putInt(RESPONSE_CODE, RESULT_OK);
        bundle.putStringArrayList(RESPONSE_INAPP_ITEM_LIST, skus);
        bundle.putStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST, data);
        bundle.putStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST, signatures);
        return bundle;
    }

    /**
     * Starting a purchase: no purchase screen can be shown, so it ends at once cancelled, or
     * "already owned" for a subscription that a test made owned. It never returns a BUY_INTENT.
     */
    public static Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        Bundle bundle = new Bundle();
        boolean owned = ITEM_TYPE_SUBS.equals(type) && sku.equals(ownedSubscriptionSku);
        bundle.putInt(RESPONSE_CODE, owned ? RESULT_ITEM_ALREADY_OWNED : RESULT_USER_CANCELED);
        return bundle;
    }

    private static String purchaseJson(String packageName, String sku) {
        try {
            return new JSONObject()
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("purchaseState", 0)
                    .put("purchaseToken", "stand-in." + sku)
                    .put("autoRenewing", true)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
