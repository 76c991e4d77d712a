/*
 * Binds a Recipe to the image, name and type views of a list item and sends clicks on the item to
 * a HomeListener, passing along the current recipe and menu. Each setter sets its own dirty bit.
 * Only the recipe bit and the full-refresh bit lead executeBindings to touch any view. The menu
 * and handler are read only when the click listener fires, so they can change without a redraw.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.brimeren.woman.erecipe.generated.callback.ClickListener;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.util.databinding.BindingUtilsKt;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class RecipeItemBindingImpl2 extends RecipeItemBinding2 implements
    ClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback2;

  public RecipeItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and three tagged views. No id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4
        , sIncludes, sViewsWithIds));
  }

  private RecipeItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered for the base constructor: slot 3 becomes nameView and slot 2 becomes
    // typeView.
    super(bindingComponent, root, 0
        , (jp.co.brimeren.woman.erecipe.ui.ScalingRoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    this.recipeImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    this.typeView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-refresh bit. Both the view mask 0xa and the listener check include it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong type for a known id throws
    // ClassCastException.
    if (12 == variableId) {
      setMenu((Menu) variable);
    } else if (15 == variableId) {
      setRecipe((Recipe) variable);
    } else if (8 == variableId) {
      setHandler((HomeListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable HomeListener Handler) {
    this.handler = Handler;
    synchronized (this) {
      // Handler bit 0x4: no mask in executeBindings includes it, so only hasPendingBindings sees
      // it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setRecipe(@Nullable Recipe Recipe) {
    this.recipe = Recipe;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setMenu(@Nullable Menu Menu) {
    this.menu = Menu;
    synchronized (this) {
      // The menu bit 0x1 is likewise not in any view mask. The menu only matters when the item is
      // clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceViewId, android.view.View callbackArg_0) {
    // menu
    Menu menu = this.menu;
    // Handler != null
    boolean handlerJavaLangObjectNull = false;
    // Handler
    HomeListener handler = this.handler;
    // recipe
    Recipe recipe = this.recipe;

    // Only the handler is null-checked. The recipe and the menu are forwarded as they are,
    // including when they are null.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onKeywordMenuRecipeClick(recipe, menu);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step, so a setter that runs during the pass
    // schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recipeType = null;
    java.lang.String recipeName = null;
    Recipe recipe = this.recipe;
    java.lang.String recipeImage = null;
    jp.co.brimeren.woman.erecipe.data.RecipeType recipeRecipeType = null;

    // 0xa is recipe (0x2) plus full refresh (0x8). For example, after setMenu alone the flags are
    // 0x1, and 0x1 AND 0xa is 0, so nothing is read or written.
    if ((dirtyFlags & 0xaL) != 0) {
      if (recipe != null) {
        // read recipe.recipeType
        recipeRecipeType = recipe.getRecipeType();
        // read recipe.name
        recipeName = recipe.getName();
        // read recipe.image
        recipeImage = recipe.getImage();
      }


      // read recipe.getRecipeType().toString(getRoot().getContext())
      if (recipeRecipeType != null) {
        // The recipe type is turned into display text with the root view's Context. It stays null
        // if the recipe or its type is absent.
        recipeType = recipeRecipeType.toString(getRoot().getContext());
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingUtilsKt.setRecipeImage(this.recipeImage, recipeImage);
      TextViewBindingAdapter.setText(this.nameView, recipeName);
      TextViewBindingAdapter.setText(this.typeView, recipeType);
    }
    // The listener is attached only on a full refresh. Its data is looked up at click time.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(mCallback2);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): menu
      flag 1 (0x2L): recipe
      flag 2 (0x4L): handler
      flag 3 (0x8L): null
  flag mapping end*/
}
