/*
 * Shows a dialog whose title, message and both button labels come from the caller rather than from
 * resources, under the review tag and REVIEW_REQUEST_CODE.
 */
package jp.co.brimeren.woman.erecipe.util.module.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public class ReviewDialog extends BaseDialog {

    private static final String REVIEW_TAG = "review";

    /**
     * ReviewDialog.Builder is BaseDialog.Builder reached through the subclass; a null or empty
     * label leaves that button out.
     */
    public static void show(Context context, FragmentManager fragmentManager, String title, String message
	    , String positiveLabel, String negativeLabel) {
        (new ReviewDialog.Builder(context, fragmentManager))
	        .title(title)
                .message(message)
                .positive(positiveLabel)
                .negative(negativeLabel)
                .tag(REVIEW_TAG)
                .requestCode(REVIEW_REQUEST_CODE)
                .show();
    }
}
