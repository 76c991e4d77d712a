package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stands in for the missing screen-size helper that sizes the native ads.
 */
public final class WindowUtil {

  private WindowUtil() { }

  public static int getScreenWidthDp(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return (int) (metrics.widthPixels / metrics.density);
  }
}
