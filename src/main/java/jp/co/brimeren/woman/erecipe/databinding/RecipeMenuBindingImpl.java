/*
 * Shows a menu's first image and a recipe's name, and forwards clicks on the whole card to the
 * listener with the menu. Each setter marks its own bit and requests a rebind. executeBindings
 * then updates only the views whose inputs changed, so a new recipe touches only the name and a
 * new menu only the image. The click callback reads menu and listener when the click happens, not
 * from the last pass.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

public class RecipeMenuBindingImpl extends RecipeMenuBinding implements jp.co.brimeren.woman.erecipe.generated.callback.ClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback1;

    public RecipeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0, the image at 1 and the name at 2, with no includes
        // or extra ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecipeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.brimeren.woman.erecipe.ui.ScalingRoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and this binding as its listener. It is attached to the
        // root, so a tap anywhere on the card ends in _internalCallbackOnClick.
        mCallback1 = new jp.co.brimeren.woman.erecipe.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 12, 15 and 8 route to setMenu, setRecipe and setListener; other ids return false.
        if (12 == variableId) {
            setMenu((jp.co.brimeren.woman.erecipe.data.menu.Menu) variable);
        }
        else if (15 == variableId) {
            setRecipe((jp.co.brimeren.woman.erecipe.data.Recipe) variable);
        }
        else if (8 == variableId) {
            setListener((jp.co.brimeren.woman.erecipe.view.home.HomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(jp.co.brimeren.woman.erecipe.view.home.HomeListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMenu(jp.co.brimeren.woman.erecipe.data.menu.Menu Menu) {
        this.menu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setRecipe(jp.co.brimeren.woman.erecipe.data.Recipe Recipe) {
        this.recipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.brimeren.woman.erecipe.data.menu.Menu menuImage1 = menu;
        java.lang.String menuImage10 = null;
        jp.co.brimeren.woman.erecipe.data.Recipe recipeName = recipe;
        java.lang.String recipeName0 = null;

        // 0x9 is menu (0x1) or full refresh (0x8). A null menu yields a null image string, which
        // setRecipeImage still receives.
        if ((dirtyFlags & 0x9L) != 0) {
            if (menuImage1 != null) {
                // read menu.image1
                menuImage10 = menuImage1.getImage1();
            }
        }
        // 0xa is recipe (0x2) or full refresh (0x8); a null recipe writes a null name.
        if ((dirtyFlags & 0xaL) != 0) {
            if (recipeName != null) {
                // read recipe.name
                recipeName0 = recipeName.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            jp.co.brimeren.woman.erecipe.util.databinding.BindingUtilsKt.setRecipeImage(this.image, menuImage10);
        }
        // Only a full refresh attaches the click listener. A listener change needs no rebind since
        // the callback reads the field at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, recipeName0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        jp.co.brimeren.woman.erecipe.data.menu.Menu menu = this.menu;
        jp.co.brimeren.woman.erecipe.view.home.HomeListener listener = this.listener;
        // listener != null
        boolean listenerNotNull3 = false;

        // With no listener, a click is dropped. Otherwise the menu held at click time, which may
        // be null, is passed on, not the recipe.
        listenerNotNull3 = (listener) != (null);
        if (listenerNotNull3) {
            listener.onMenuClick(menu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): recipe
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
