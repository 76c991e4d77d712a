package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import a.h.e.ContextCompat;

import androidx.appcompat.app.ActionBar;

import jp.co.brimeren.woman.erecipe.R;

/**
 * A null context or action bar makes both setters do nothing.
 */
public class RecipeActionBar {

  private static final int ELEVATION = 4;

  public static void setRecipeActionBar(Context context, ActionBar actionBar) {
    if (actionBar == null || context == null) {
      return;
    }
    setBackButton(context, actionBar);
    // This call is the only difference from setNoElevationRecipeActionBar.
    actionBar.v(ELEVATION);
  }

  public static void setNoElevationRecipeActionBar(Context context, ActionBar actionBar) {
    if (actionBar == null || context == null) {
      return;
    }
    setBackButton(context, actionBar);
  }

  private static void setBackButton(Context context, ActionBar actionBar) {
    Drawable backButton = ContextCompat.f(context, R.drawable.abc_ic_ab_back_material);
    backButton
        .setColorFilter(ContextCompat.d(context, R.color.erecipe_orange), PorterDuff.Mode.SRC_ATOP);

    actionBar.w(backButton);
    actionBar.t(true);
  }
}
