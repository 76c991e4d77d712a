/*
 * Base type for a menu card binding with a ScalingRoundedImageView and a name TextView. It holds
 * the Menu, Recipe and HomeListener that RecipeMenuBindingImpl reads: the image comes from the
 * menu and the name from the recipe.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.ui.ScalingRoundedImageView;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class RecipeMenuBinding extends ViewDataBinding {
  public final ScalingRoundedImageView image;

  public final TextView name;

  protected Menu menu;

  protected Recipe recipe;

  protected HomeListener listener;

  protected RecipeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScalingRoundedImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }
}
