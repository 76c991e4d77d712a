/*
 * Wraps Google Play billing: startSetup must succeed first, and it records whether subscriptions
 * are supported, which the purchase flow and the inventory query both read. Those two operations
 * share one busy marker, mAsyncOperation, set by flagStartAsync and cleared by flagEndAsync, so
 * starting one while the other runs throws IabAsyncInProgressException. A purchase that opens
 * Play's screen ends only when the activity passes its result to handleActivityResult, matched by
 * the stored request code and listener. Disposal waits for the busy marker to clear; after it,
 * startSetup, the purchase flow and the inventory query throw IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.model.billing.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.List;

/**
 * In-app billing (API v3) helper: sets up billing, queries the items the user owns and runs the
 * subscription purchase flow. It talks to Google Play's billing service through
 * {@link InAppBillingService}, which stands in for binding the service. One asynchronous
 * operation runs at a time; listeners are called on the main thread.
 */
public class IabHelper {
    /**
     * Play's codes: 0 is the only value IabResult counts as success, and 1 is what a cancelled
     * purchase screen is reported as.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    /**
     * The helper's own negative codes, kept apart from Play's positive ones: bad purchase data, a
     * failed intent send, an unexpected activity result and no subscription support.
     */
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE = -1009;

    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    private static final int API_VERSION = 3;
    private static final String TAG = "IabHelper";

    /** Thrown when an asynchronous operation is asked for while another one runs. */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    private final Context mContext;
    /**
     * Setup and inventory results are posted here, so their listeners run on the main thread
     * whatever thread called.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mDebugLog;
    private boolean mSetupDone;
    private boolean mSubscriptionsSupported;
    private boolean mDisposed;
    /**
     * Set by disposeWhenFinished while an operation runs; flagEndAsync then disposes.
     */
    private boolean mDisposeAfterAsync;
    /**
     * Name of the running operation, or null when idle; it is also named in the in-progress
     * exception message.
     */
    private String mAsyncOperation;
    private int mRequestCode;
    /**
     * Non-null only while Play's purchase screen is open; together with mRequestCode it identifies
     * the pending purchase.
     */
    private OnIabPurchaseFinishedListener mPurchaseListener;

    /**
     * @param base64PublicKey the app's licence key; the purchase is checked by the receipt
     *     verification of the app's server, to which the data and signature are handed as received.
     */
    public IabHelper(Context ctx, String base64PublicKey) {
        // Only the application context is kept; its package name goes into every billing call.
        mContext = ctx.getApplicationContext();
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    /** Checks that billing v3 is available; the listener gets the result. */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        if (mSetupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        String packageName = mContext.getPackageName();
        int response = InAppBillingService.isBillingSupported(API_VERSION, packageName,
                ITEM_TYPE_INAPP);
        final IabResult result;
        // When the inapp check fails, subscriptions are not checked and mSetupDone stays false, so
        // later operations throw; the listener still gets the failing code.
        if (response != BILLING_RESPONSE_RESULT_OK) {
            result = new IabResult(response, "Error checking for billing v3 support.");
        } else {
            mSubscriptionsSupported = InAppBillingService.isBillingSupported(API_VERSION,
                    packageName, ITEM_TYPE_SUBS) == BILLING_RESPONSE_RESULT_OK;
            mSetupDone = true;
            result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.");
        }
        logDebug("Setup finished: " + result.getMessage());
        // Setup does not take the busy marker, and a helper disposed before this runs never calls
        // the listener.
        mMainHandler.post(() -> {
            if (!mDisposed) {
                listener.onIabSetupFinished(result);
            }
        });
    }

    /**
     * Starts buying a subscription. The listener gets the purchase, here or, when Play shows its
     * purchase screen, from {@link #handleActivityResult}.
     */
    public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode,
            OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        // The disposal and setup checks throw before the marker is taken, so a failed check leaves
        // the helper idle; from here every early exit must call flagEndAsync.
        flagStartAsync("launchPurchaseFlow");
        if (!mSubscriptionsSupported) {
            flagEndAsync();
            // This listener call is made directly on the caller's thread, not posted.
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE,
                    "Subscriptions are not available."), null);
            return;
        }
        Bundle buyIntentBundle = InAppBillingService.getBuyIntent(API_VERSION,
                mContext.getPackageName(), sku, ITEM_TYPE_SUBS, extraData);
        int response = getResponseCode(buyIntentBundle);
        if (response != BILLING_RESPONSE_RESULT_OK) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
            return;
        }
        PendingIntent pendingIntent =
                buyIntentBundle.getParcelable(InAppBillingService.RESPONSE_BUY_INTENT);
        // Stored before the screen starts so handleActivityResult can match the result; the busy
        // marker stays set until then.
        mRequestCode = requestCode;
        mPurchaseListener = listener;
        try {
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode,
                    new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // Undoing both the marker and the listener makes a later result with this request code
            // return false.
            flagEndAsync();
            mPurchaseListener = null;
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED,
                    "Failed to send intent."), null);
        }
    }

    /**
     * Takes the result of Play's purchase screen. Returns false when the result isn't that of
     * the purchase flow in progress.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Also false when nothing is pending, for example after dispose or a repeated delivery of
        // the same result.
        if (requestCode != mRequestCode || mPurchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;
        // The listener is detached and the marker released before decoding, so the listener may
        // start a new operation; a deferred disposal happens here.
        flagEndAsync();

        IabResult result;
        Purchase purchase = null;
        // A missing intent or missing RESPONSE_CODE extra both count as 0.
        int response = data == null ? BILLING_RESPONSE_RESULT_OK
                : data.getIntExtra(InAppBillingService.RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        // Order matters: cancel wins even without data, then any other non-OK result or null data,
        // then Play's code. Example: RESULT_OK with RESPONSE_CODE 1 gives IabResult(1, "Problem
        // purchasing item."), a failure.
        if (resultCode == Activity.RESULT_CANCELED) {
            result = new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "User canceled.");
        } else if (resultCode != Activity.RESULT_OK || data == null) {
            result = new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase response.");
        } else if (response != BILLING_RESPONSE_RESULT_OK) {
            result = new IabResult(response, "Problem purchasing item.");
        } else {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            try {
                if (purchaseData == null || signature == null) {
                    // Missing strings take the same path as unparsable JSON, so both report
                    // IABHELPER_BAD_RESPONSE.
                    throw new JSONException("no purchase data or signature");
                }
                purchase = new Purchase(purchaseData, signature);
                result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
            } catch (JSONException e) {
                result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
            }
        }
        logDebug("Purchase finished: " + result.getMessage());
        listener.onIabPurchaseFinished(result, purchase);
        return true;
    }

    /** Queries the items the user owns; the listener gets them on the main thread. */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener)
            throws IabAsyncInProgressException {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        // The queries run synchronously on the caller's thread; only the delivery is posted.
        flagStartAsync("refresh inventory");
        final Inventory inventory = new Inventory();
        IabResult result;
        try {
            queryPurchases(inventory, ITEM_TYPE_INAPP);
            if (mSubscriptionsSupported) {
                // Subscriptions go into the same map by SKU, so a subscription SKU equal to an
                // inapp one replaces it.
                queryPurchases(inventory, ITEM_TYPE_SUBS);
            }
            result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
        } catch (IabException e) {
            // The inventory keeps whatever was added before the failing page, and the listener
            // receives it with the exception's result.
            result = e.getResult();
        }
        final IabResult finalResult = result;
        logDebug("Inventory query finished: " + result.getMessage());
        mMainHandler.post(() -> {
            // The marker clears only when this task runs, so an operation started before then
            // still throws; it clears even if the helper was disposed.
            flagEndAsync();
            if (!mDisposed) {
                listener.onQueryInventoryFinished(finalResult, inventory);
            }
        });
    }

    /** Disposes of the helper now, or when the asynchronous operation in progress ends. */
    public void disposeWhenFinished() {
        if (mAsyncOperation != null) {
            mDisposeAfterAsync = true;
        } else {
            dispose();
        }
    }

    private void dispose() {
        // mAsyncOperation is left as is; nulling the listener makes a pending purchase result
        // return false.
        mSetupDone = false;
        mDisposed = true;
        mPurchaseListener = null;
    }

    private void queryPurchases(Inventory inventory, String itemType) throws IabException {
        // Null asks for the first page.
        String continueToken = null;
        // Each page may carry a continuation token for the next one. Example: a first page
        // returning a token and a second returning none means two service calls.
        do {
            Bundle owned = InAppBillingService.getPurchases(API_VERSION, mContext.getPackageName(),
                    itemType, continueToken);
            int response = getResponseCode(owned);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error refreshing inventory (querying owned items).");
            }
            List<String> data =
                    owned.getStringArrayList(InAppBillingService.RESPONSE_INAPP_PURCHASE_DATA_LIST);
            List<String> signatures =
                    owned.getStringArrayList(InAppBillingService.RESPONSE_INAPP_SIGNATURE_LIST);
            // The lists pair by index: signature i belongs to purchase data i.
            if (data == null || signatures == null || data.size() != signatures.size()) {
                throw new IabException(IABHELPER_BAD_RESPONSE,
                        "Bundle returned from getPurchases() doesn't contain required fields.");
            }
            for (int i = 0; i < data.size(); i++) {
                try {
                    inventory.addPurchase(new Purchase(data.get(i), signatures.get(i)));
                } catch (JSONException e) {
                    throw new IabException(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.", e);
                }
            }
            continueToken = owned.getString(InAppBillingService.INAPP_CONTINUATION_TOKEN);
        } while (!TextUtils.isEmpty(continueToken));
    }

    private static int getResponseCode(Bundle bundle) {
        // A bundle without the code counts as success.
        return bundle.getInt(InAppBillingService.RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
    }

    private void checkNotDisposed() {
        if (mDisposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    private void checkSetupDone(String operation) {
        if (!mSetupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: "
                    + operation);
        }
    }

    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (mAsyncOperation != null) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + mAsyncOperation
                    + ") is in progress.");
        }
        mAsyncOperation = operation;
    }

    private void flagEndAsync() {
        // Cleared before disposing, so even a deferred disposal leaves the helper idle.
        mAsyncOperation = null;
        if (mDisposeAfterAsync) {
            dispose();
        }
    }

    private void logDebug(String msg) {
        if (mDebugLog) {
            Log.d(TAG, msg);
        }
    }
}
