/*
 * Shows the network error prompt through BaseDialog's Builder: a message with positive and
 * negative buttons, under its own tag.
 */
package jp.co.brimeren.woman.erecipe.util.module.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import jp.co.brimeren.woman.erecipe.R;

public class NetworkDialog extends BaseDialog {

    private static final String NETWORK_DIALOG_TAG = "network_dialog";

    /**
     * Positive yields onDialogSucceeded and negative or a cancel yields onDialogCancelled, both
     * with NETWORK_DIALOG_REQUEST_CODE.
     */
    public static void show(Context context, FragmentManager fragmentManager) {
        (new Builder(context, fragmentManager))
                .message(R.string.network_error_message)
                .positive(R.string.network_error_positive)
                .negative(R.string.network_error_negative)
                .tag(NETWORK_DIALOG_TAG)
                .requestCode(NETWORK_DIALOG_REQUEST_CODE)
                .show();
    }
}
