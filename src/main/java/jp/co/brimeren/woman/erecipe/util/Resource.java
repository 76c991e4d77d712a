/*
 * Sets a view's background from a drawable resource ID, loading the drawable through ContextCompat
 * and choosing the setter by the running API level.
 */
package jp.co.brimeren.woman.erecipe.util;

import androidx.core.content.ContextCompat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;

/**
 * リソースユーティリティクラス
 */
public class Resource {

    /**
     * 背景をセットする
     *
     * @param context  コンテキスト
     * @param view     {@link View} オブジェクト
     * @param drawable バックグランドにセットするリソースID
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundResource(
            Context context,
            View view,
            int drawable
    ) {
        // setBackground exists only from API 16 (JELLY_BEAN), so older devices take
        // setBackgroundDrawable; the TargetApi annotation lets lint accept the newer call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable));
        } else {
            view.setBackground(ContextCompat.getDrawable(context, drawable));
        }
    }
}
