/*
 * Shows a recipe card's name and image, and forwards a click anywhere on the card to the
 * HomeListener as a genre click with the card's recipe id. Each setter sets one dirty bit and
 * requests a rebind. executeBindings then redraws only the views whose inputs changed, using masks
 * that also include the first-bind bit 0x10. The click path reads the handler and recipe id at
 * click time, so changing either needs no redraw.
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

import jp.co.brimeren.woman.erecipe.generated.callback.ClickListener;
import jp.co.brimeren.woman.erecipe.util.databinding.BindingUtilsKt;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class RecipeCardBindingImpl extends RecipeCardBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root container; it receives the card's click listener.
     */
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mListenersRootLayoutAndroidViewViewOnClickListener;
    // system dirty flags
    private long mDirtyFlags = -1;

    public RecipeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecipeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the name view and slot 1 the image.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RoundedImageView) bindings[1]
            );
        this.nameView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);

        setRootTag(root);
        // listeners
        mListenersRootLayoutAndroidViewViewOnClickListener = new ClickListener(this, 1);
        // Starts the flags at 0x10, so the first pass sets the text, the image and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 9 is the image URL, 17 the name, 8 the click handler and 2 the recipe id; any other id
        // returns false.
        if (9 == variableId) {
            setImageUrl((String) variable);
        }
        else if (17 == variableId) {
            setName((String) variable);
        }
        else if (8 == variableId) {
            setClickHandler((HomeListener) variable);
        }
        else if (2 == variableId) {
            setRecipeId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bits 0x4 here and 0x8 from setRecipeId match no mask in executeBindings; they only make
     * hasPendingBindings report true until the next pass.
     */
    public void setClickHandler(HomeListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setRecipeId(String RecipeId) {
        this.recipeId = RecipeId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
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
        // Both fields are read every time; only the masked blocks below decide whether their
        // values reach the views.
        String imageUrl = this.imageUrl;
        String name = this.name;

        // 0x12 is the name bit (0x2) or the first-bind bit (0x10). For example, setName alone
        // gives 0x2, which passes here but fails the 0x11 image test, so the image is not
        // reloaded.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full bind; the same listener object is reused each time.
            this.mboundView0.setOnClickListener(mListenersRootLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // 0x11 is the image URL bit or the first-bind bit; a null URL is handed to
            // setRecipeImage as is.
            BindingUtilsKt.setRecipeImage(this.imageView, imageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickHandler
        HomeListener clickHandler = this.clickHandler;
        // recipeId
        String recipeId = this.recipeId;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler the click is dropped; the recipe id may be null and is passed on
        // unchanged.
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onGenreClick(recipeId);
        }
    }


    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): name
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): recipeId
        flag 4 (0x10L): null
    flag mapping end*/
}
