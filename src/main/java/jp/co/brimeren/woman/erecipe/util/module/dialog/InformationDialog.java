/*
 * Shows an information prompt whose message embeds a count, with positive and negative buttons,
 * through BaseDialog's Builder.
 */
package jp.co.brimeren.woman.erecipe.util.module.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import jp.co.brimeren.woman.erecipe.R;

public class InformationDialog extends BaseDialog {

    private static final String INFORMATION_DIALOG_TAG = "information_dialog";

    /**
     * count is applied as a format argument to the string resource, so the text is final before
     * show() stores it. Answers come back with INFORMATION_DIALOG_REQUEST_CODE.
     */
    public static void show(Context context, FragmentManager fragmentManager, int count) {
        (new Builder(context, fragmentManager))
                .message(context.getString(R.string.information_message, count))
                .positive(R.string.information_positive)
                .negative(R.string.information_negative)
                .tag(INFORMATION_DIALOG_TAG)
                .requestCode(INFORMATION_DIALOG_REQUEST_CODE)
                .show();
    }
}
