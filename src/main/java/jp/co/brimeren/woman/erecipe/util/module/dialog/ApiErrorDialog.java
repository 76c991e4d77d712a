/*
 * Shows the API error prompt through BaseDialog's Builder: a message with positive and negative
 * buttons, under its own tag, so calling it again replaces the prompt already shown.
 */
package jp.co.brimeren.woman.erecipe.util.module.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import jp.co.brimeren.woman.erecipe.R;

public class ApiErrorDialog extends BaseDialog {

    private static final String API_ERROR_DIALOG_TAG = "api_error_dialog";

    /**
     * The host's Callback receives API_ERROR_DIALOG_REQUEST_CODE, through onDialogSucceeded for
     * the positive button and onDialogCancelled for the negative button or a cancel.
     */
    public static void show(Context context, FragmentManager fragmentManager) {
        (new Builder(context, fragmentManager))
                .message(R.string.api_error_message)
                .positive(R.string.api_error_positive)
                .negative(R.string.api_error_negative)
                .tag(API_ERROR_DIALOG_TAG)
                .requestCode(API_ERROR_DIALOG_REQUEST_CODE)
                .show();
    }
}
