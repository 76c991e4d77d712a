/*
 * Preset dialogs for the billing flow, each built with BaseDialog's Builder under its own tag and
 * request code. The error dialog offers reload and cancel buttons. The duplicate-purchase,
 * purchase-cancel, purchase-error, restore and restore-error dialogs have only a negative close
 * button, so each of these reports only onDialogCancelled. The progress dialog is returned
 * unshown, so the caller can show it and later dismiss it with the same builder.
 */
package jp.co.brimeren.woman.erecipe.util.module.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import jp.co.brimeren.woman.erecipe.R;

public class BillingDialog extends BaseDialog {

    /**
     * Distinct tags let different billing dialogs exist side by side, while showing the same one
     * again replaces it.
     */
    private static final String PROGRESS_TAG = "progress";
    private static final String ERROR_TAG = "error";
    private static final String DUPLICATE_PURCHASE_ERROR_TAG = "duplicate_purchase_error";
    private static final String RESTORE_TAG = "restore";
    private static final String PURCHASE_CANCEL_TAG = "purchase_cancel";
    private static final String PURCHASE_ERROR_TAG = "purchase_error";
    private static final String RESTORE_ERROR_TAG = "restore_error";

    /**
     * Returned without being shown: the caller calls show() and keeps the builder, because
     * dismiss() looks the dialog up by this same "progress" tag. The spinner style makes
     * onCreateDialog build a ProgressDialog with no buttons.
     */
    public static Builder getProgressDialog(Context context, FragmentManager fragmentManager) {
        return (new Builder(context, fragmentManager))
                .message(R.string.billing_progress_message)
                .progressStyle(ProgressDialog.STYLE_SPINNER)
                .tag(PROGRESS_TAG)
                .requestCode(PROGRESS_REQUEST_CODE);
    }

    /**
     * With only a close button, the host hears onDialogCancelled with
     * DUPLICATE_PURCHASE_ERROR_DIALOG_REQUEST_CODE, whether the button is pressed or the dialog is
     * cancelled.
     */
    public static void showDuplicatePurchaseErrorDialog(Context context, FragmentManager fragmentManager) {
        (new Builder(context, fragmentManager))
                .message(R.string.billing_duplicate_purchase_error_message)
                .negative(R.string.billing_dialog_close)
                .tag(DUPLICATE_PURCHASE_ERROR_TAG)
                .requestCode(DUPLICATE_PURCHASE_ERROR_DIALOG_REQUEST_CODE)
                .show();
    }

    /**
     * Reload is the positive button and yields onDialogSucceeded with ERROR_DIALOG_REQUEST_CODE.
     * Cancel, a back press or an outside touch yield onDialogCancelled.
     */
    public static void showErrorDialog(Context context, FragmentManager fragmentManager) {
        (new Builder(context, fragmentManager))
                .message(R.string.billing_error_message)
                .positive(R.string.billing_dialog_reload)
                .negative(R.string.billing_dialog_cancel)
                .tag(ERROR_TAG)
                .requestCode(ERROR_DIALOG_REQUEST_CODE)
                .show();
    }

    public static void showPurchaseCancelDialog(Context context, FragmentManager fragmentManager) {
        (new Builder(context, fragmentManager))
                .message(R.string.billing_purchase_cancel_message)
                .negative(R.string.billing_dialog_close)
                .tag(PURCHASE_CANCEL_TAG)
                .requestCode(PURCHASE_CANCEL_DIALOG_REQUEST_CODE)
                .show();
    }

    public static void showPurchaseErrorDialog(Context context, FragmentManager fragmentManager) {
        (new Builder(context, fragmentManager))
                .message(R.string.billing_purchase_error_message)
                .negative(R.string.billing_dialog_close)
                .tag(PURCHASE_ERROR_TAG)
                .requestCode(PURCHASE_ERROR_DIALOG_REQUEST_CODE)
                .show();
    }

    /**
     * Like the other close-only dialogs, this reports only onDialogCancelled, here with
     * RESTORE_REQUEST_CODE.
     */
    public static void showRestoreDialog(Context context, FragmentManager fragmentManager) {
        (new Builder(context, fragmentManager))
                .message(R.string.billing_restore_message)
                .negative(R.string.billing_dialog_close)
                .tag(RESTORE_TAG)
                .requestCode(RESTORE_REQUEST_CODE)
                .show();
    }

    public static void showRestoreErrorDialog(Context context, FragmentManager fragmentManager) {
        (new Builder(context, fragmentManager))
                .message(R.string.billing_restore_error_message)
                .negative(R.string.billing_dialog_close)
                .tag(RESTORE_ERROR_TAG)
                .requestCode(RESTORE_ERROR_REQUEST_CODE)
                .show();
    }

}
