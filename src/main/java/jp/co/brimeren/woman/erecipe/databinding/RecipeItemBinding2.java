/*
 * Base binding for a recipe list item that shows an image, a name and a type. It holds the
 * HomeListener, Recipe and Menu variables behind abstract setters, so that callers can update a
 * concrete binding through this type. Only the recipe affects the views; the menu is carried along
 * for click handling.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.ui.ScalingRoundedImageView;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class RecipeItemBinding2 extends ViewDataBinding {

  // views
  @NonNull
  public final ScalingRoundedImageView recipeImage;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView typeView;
  // variables
  @Bindable
  protected HomeListener handler;
  @Bindable
  protected Recipe recipe;
  @Bindable
  protected Menu menu;

  /**
   * The three views are stored in argument order as the public fields.
   */
  protected RecipeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , ScalingRoundedImageView recipeImage
      , TextView nameView
      , TextView typeView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeImage = recipeImage;
    this.nameView = nameView;
    this.typeView = typeView;
  }

  /**
   * The implementation stores the handler and flags it, but no view is redrawn for it.
   */
  public abstract void setHandler(@Nullable
      HomeListener handler);

  public abstract void setRecipe(@Nullable Recipe recipe);

  public abstract void setMenu(@Nullable Menu menu);
}
