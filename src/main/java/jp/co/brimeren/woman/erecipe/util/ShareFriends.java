/*
 * Opens the system share chooser with plain text, using ShareCompat to build a send intent whose
 * chooser title comes from a string resource.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.app.Activity;

import androidx.core.app.ShareCompat;

import jp.co.brimeren.woman.erecipe.R;

/**
 * 友達にシェアするユーティリティクラス
 */
public class ShareFriends {

    /**
     * テキストインテントのMIMEタイプ.
     */
    private static final String MIME_TEXT = "text/plain";

    /**
     * アプリケーションにテキストを共有する.
     *
     * @param text 共有するテキスト
     */
    public static void share(Activity activity, String text) {
        // The activity itself is the launch context, so unlike the other share helpers no new-task
        // flag is set.
        ShareCompat.IntentBuilder
                .from(activity)
                .setChooserTitle(R.string.share_dialog_title)
                .setText(text)
                .setType(MIME_TEXT)
                .startChooser();
    }
}
