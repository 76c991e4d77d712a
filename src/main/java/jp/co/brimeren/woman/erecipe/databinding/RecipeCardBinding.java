/*
 * Holds a recipe card's name text and rounded image views, plus the variables a binding fills in:
 * image URL, name, recipe id and the HomeListener that receives clicks.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class RecipeCardBinding extends ViewDataBinding {

  public final TextView nameView;

  public final RoundedImageView imageView;

  protected String imageUrl;

  protected String name;

  protected String recipeId;

  /**
   * While null, the concrete binding drops clicks on the card.
   */
  protected HomeListener clickHandler;

  protected RecipeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, RoundedImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.imageView = imageView;
  }
}
