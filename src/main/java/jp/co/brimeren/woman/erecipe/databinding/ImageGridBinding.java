/*
 * Exposes the four image views of a grid item and holds the variables a binding fills in: one
 * recipe id per image and a HomeListener that receives clicks. The concrete binding reads these
 * fields at click time.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.ui.ScalingRoundedImageView;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class ImageGridBinding extends ViewDataBinding {

  public final ScalingRoundedImageView image1View;

  public final ScalingRoundedImageView image2View;

  public final ScalingRoundedImageView image3View;

  public final ScalingRoundedImageView image4View;

  protected String recipeId4;

  protected String recipeId3;

  protected String recipeId1;

  /**
   * Shared by all four images; while it is null the concrete binding ignores clicks.
   */
  protected HomeListener clickHandler;

  protected String recipeId2;

  protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScalingRoundedImageView image1View, ScalingRoundedImageView image2View,
      ScalingRoundedImageView image3View, ScalingRoundedImageView image4View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1View = image1View;
    this.image2View = image2View;
    this.image3View = image3View;
    this.image4View = image4View;
  }
}
