/*
 * Shows one recipe as a list row. The id text comes from recipeId, while the name and image come
 * from the Recipe object. A click on the row calls the HomeListener's onRecipeClick with the
 * recipe and its id parsed as an int. Setters set dirty bits and request a rebind. executeBindings
 * calls the recipe's getters only when the recipe bit or the first-bind bit is set, and updates
 * only the affected views. Clicks read the current fields at click time.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.generated.callback.ClickListener;
import jp.co.brimeren.woman.erecipe.util.databinding.BindingUtilsKt;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class RecipeItemBindingImpl extends RecipeItemBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root row container; it receives the click listener.
     */
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mListenersRootLayoutAndroidViewViewOnClickListener;
    // system dirty flags
    private long mDirtyFlags = -1;

    public RecipeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the image, the id text and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecipeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the id view, slot 1 the image and slot 3 the name view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.idView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);

        setRootTag(root);
        // listeners
        mListenersRootLayoutAndroidViewViewOnClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-bind bit, and every mask in executeBindings includes it.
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
        // 14 is the recipe id, 15 the recipe and 8 the click handler; any other id returns false.
        if (14 == variableId) {
            setRecipeId((String) variable);
        }
        else if (15 == variableId) {
            setRecipe((Recipe) variable);
        }
        else if (8 == variableId) {
            setClickHandler((HomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipeId(String RecipeId) {
        this.recipeId = RecipeId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setRecipe(Recipe Recipe) {
        this.recipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * 0x4 matches no mask in executeBindings, so a new handler redraws nothing; clicks pick it up
     * directly from the field.
     */
    public void setClickHandler(HomeListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
        String recipeId = this.recipeId;
        String recipeName = null;
        Recipe recipe = this.recipe;
        String recipeImage1 = null;

        // 0xb is the recipeId, recipe or first-bind bit. The inner 0xa test narrows this to the
        // recipe or first-bind bit, so a recipeId change alone skips the getters. For example,
        // with flags 0x1, 0x1 & 0xb = 1 passes, but 0x1 & 0xa = 0 skips.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    // A null recipe leaves the name and image null, and those nulls then reach the
                    // name view and setRecipeImage.
                    if (recipe != null) {
                        // read recipe.name
                        recipeName = recipe.getName();
                        // read recipe.image1
                        recipeImage1 = recipe.getImage1();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mListenersRootLayoutAndroidViewViewOnClickListener);
        }
        // 0x9 is the recipeId bit or the first-bind bit.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.idView, recipeId);
        }
        // Uses the same 0xa mask as the read above, so the name and image are written only in a
        // pass that recomputed them.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingUtilsKt.setRecipeImage(this.imageView, recipeImage1);
            TextViewBindingAdapter.setText(this.nameView, recipeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // recipe
        Recipe recipe = this.recipe;
        // recipeId
        String recipeId = this.recipeId;
        // clickHandler
        HomeListener clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler nothing is called, and the id is not parsed either.
        if (clickHandlerJavaLangObjectNull) {


            // Integer.parseInt throws NumberFormatException when recipeId is null or not a plain
            // decimal int. For example, "12" gives 12 but "12a" throws, and then onRecipeClick is
            // never reached.
            clickHandler.onRecipeClick(recipe, Integer.parseInt(recipeId));
        }
    }


    /* flag mapping
        flag 0 (0x1L): recipeId
        flag 1 (0x2L): recipe
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
