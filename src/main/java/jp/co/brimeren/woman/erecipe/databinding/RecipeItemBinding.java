/*
 * Holds a recipe list item's id text, name text and rounded image views, plus the variables a
 * binding fills in: the recipe, its id as a string, and the HomeListener that receives clicks.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class RecipeItemBinding extends ViewDataBinding {

  public final TextView idView;

  public final RoundedImageView imageView;

  public final TextView nameView;

  /**
   * Kept as a string for display; the concrete binding parses it to an int when it reports a
   * click.
   */
  protected String recipeId;

  protected Recipe recipe;

  protected HomeListener clickHandler;

  protected RecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idView, RoundedImageView imageView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idView = idView;
    this.imageView = imageView;
    this.nameView = nameView;
  }
}
