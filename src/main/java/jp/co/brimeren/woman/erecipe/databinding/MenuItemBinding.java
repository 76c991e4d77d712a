/*
 * Base binding for a menu list item that shows a day, a day name, a recipe image, a recipe name
 * and a recipe type. It holds the Menu, Recipe and HomeListener variables, and it declares setters
 * that the implementation must provide so that callers can set each variable without knowing the
 * concrete class.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.ui.ScalingRoundedImageView;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class MenuItemBinding extends ViewDataBinding {

  // views
  public final TextView dayView;
  @NonNull
  public final TextView dayNameView;
  @NonNull
  public final ScalingRoundedImageView recipeImage;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView typeView;
  // variables
  @Bindable
  protected Menu menu;
  @Bindable
  protected Recipe recipe;
  @Bindable
  protected HomeListener handler;

  /**
   * The constructor arguments are assigned in order to the public view fields.
   */
  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView dayView
      , TextView dayNameView
      , ScalingRoundedImageView recipeImage
      , ImageView menuDateBackground
      , TextView nameView
      , TextView typeView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayView = dayView;
    this.dayNameView = dayNameView;
    this.recipeImage = recipeImage;
    this.nameView = nameView;
    this.typeView = typeView;
  }

  /**
   * Each setter takes a nullable value. The implementation writes null fields to the views as null
   * text or image input.
   */
  public abstract void setMenu(@Nullable
      Menu menu);

  public abstract void setRecipe(@Nullable
      Recipe recipe);

  public abstract void setHandler(@Nullable
      HomeListener handler);

}
