/*
 * Binds a Menu and a Recipe to a list item and sends clicks on the item to a HomeListener. Each of
 * the three setters sets its own dirty bit and asks for a rebind. executeBindings then splits the
 * work into two groups: the menu date feeds the day and day-name views, and the recipe feeds the
 * image, name and type views. A full refresh also attaches the single click listener. That
 * listener reads the current handler, recipe and menu when it fires.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.generated.callback.ClickListener;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.util.databinding.BindingUtilsKt;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class MenuItemBindingImpl extends MenuItemBinding implements ClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The date background has no tag, so it is looked up by id into slot 6. Slots 1 to 5 are found
    // by their tags.
    sViewsWithIds.put(R.id.menudateBackground, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public MenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root, five tagged views, and the background from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7
        , sIncludes, sViewsWithIds));
  }

  private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered for the base constructor. For example, slot 3 becomes dayView and
    // slot 1 becomes recipeImage.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (jp.co.brimeren.woman.erecipe.ui.ScalingRoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
    );
    this.dayView.setTag(null);
    this.dayNameView.setTag(null);
    this.recipeImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    this.typeView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-refresh bit. It is part of both view masks and of the listener check.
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
    // Each known id is routed to its typed setter. The cast fails with ClassCastException if the
    // value is of the wrong type.
    if (12 == variableId) {
      setMenu((Menu) variable);
    } else if (8 == variableId) {
      setHandler((HomeListener) variable);
    } else if (15 == variableId) {
      setRecipe((Recipe) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable HomeListener Handler) {
    this.handler = Handler;
    synchronized (this) {
      // The handler bit 0x2 is in none of the masks, so setting it changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setMenu(@Nullable Menu Menu) {
    this.menu = Menu;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setRecipe(@Nullable Recipe Recipe) {
    this.recipe = Recipe;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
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

    // Only the handler is checked. A null recipe or a null menu is still passed on to
    // onKeywordMenuRecipeClick.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onKeywordMenuRecipeClick(recipe, menu);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so bits set during the pass survive
    // for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Menu menu = this.menu;
    Recipe recipe = this.recipe;
    java.lang.String recipeType = null;
    java.lang.String dayMenuDate = null;
    java.lang.String recipeName = null;
    jp.co.brimeren.woman.erecipe.data.RecipeType recipeRecipeType = null;
    java.lang.String recipeImage = null;

    // 0x9 means menu (0x1) or full refresh (0x8). For example, after setRecipe alone the flags are
    // 0x4, and 0x4 AND 0x9 is 0, so the date views are left as they are.
    if ((dirtyFlags & 0x9L) != 0) {
      if (menu != null) {
        dayMenuDate = menu.getMenuDate();
      }
    }
    // 0xc means recipe (0x4) or full refresh (0x8). A null recipe leaves the name, the image and
    // the type as null.
    if ((dirtyFlags & 0xcL) != 0) {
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
        // The type text is localised through the root view's Context. It stays null when the
        // recipe or its type is null.
        recipeType = recipeRecipeType.toString(getRoot().getContext());
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The day view and the day-name view both receive the same menu date string.
      BindingUtilsKt.setDay(this.dayView, dayMenuDate);
      BindingUtilsKt.setDayName(this.dayNameView, dayMenuDate);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingUtilsKt.setRecipeImage(this.recipeImage, recipeImage);
      TextViewBindingAdapter.setText(this.nameView, recipeName);
      TextViewBindingAdapter.setText(this.typeView, recipeType);
    }
    // The listener is attached only on a full refresh, because it reads the fields lazily when
    // clicked.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(mCallback1);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): menu
      flag 1 (0x2L): handler
      flag 2 (0x4L): recipe
      flag 3 (0x8L): null
  flag mapping end*/
}
