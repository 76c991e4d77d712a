/*
 * Sets an up button tinted with the erecipe_orange colour on an action bar, with or without a
 * fixed elevation.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.ActionBar;

import jp.co.brimeren.woman.erecipe.R;

public class RecipeActionBar {

  /**
   * ActionBar.setElevation takes pixels, so this is 4 px regardless of screen density.
   */
  private static final int ELEVATION = 4;

  public static void setRecipeActionBar(Context context, ActionBar actionBar) {
    // A null context or action bar makes both public methods return without changes.
    if (actionBar == null || context == null) {
      return;
    }
    setBackButton(context, actionBar);
    actionBar.setElevation(ELEVATION);
  }

  public static void setNoElevationRecipeActionBar(Context context, ActionBar actionBar) {
    if (actionBar == null || context == null) {
      return;
    }
    setBackButton(context, actionBar);
  }

  private static void setBackButton(Context context, ActionBar actionBar) {
    Drawable backButton = ContextCompat.getDrawable(context, R.drawable.abc_ic_ab_back_material);
    // SRC_ATOP keeps the arrow's shape and replaces its colour.
    backButton
        .setColorFilter(ContextCompat.getColor(context, R.color.erecipe_orange), PorterDuff.Mode.SRC_ATOP);

    actionBar.setHomeAsUpIndicator(backButton);
    actionBar.setDisplayHomeAsUpEnabled(true);
  }
}
