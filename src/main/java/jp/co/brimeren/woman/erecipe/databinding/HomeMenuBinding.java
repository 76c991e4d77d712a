/*
 * Declares the binding shape for a layout made of one main MenuItemBinding and three
 * RecipeItemBinding2 children, plus the menu and listener variables that HomeMenuBindingImpl reads
 * and forwards to those children. The constructor only stores the child bindings it is handed
 * after the base setup.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public abstract class HomeMenuBinding extends ViewDataBinding {
  public final MenuItemBinding mainImage;

  public final RecipeItemBinding2 subImage1;

  public final RecipeItemBinding2 subImage2;

  public final RecipeItemBinding2 subImage3;

  protected Menu menu;

  protected HomeListener listener;

  protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemBinding mainImage, RecipeItemBinding2 subImage1, RecipeItemBinding2 subImage2,
      RecipeItemBinding2 subImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.subImage1 = subImage1;
    this.subImage2 = subImage2;
    this.subImage3 = subImage3;
  }
}
