/*
 * Wires each of the four grid images to a click callback that reports a recipe id to the
 * HomeListener. Setters only store a value, set a dirty bit and request a rebind. Views are
 * touched only when bit 0x20 is set, and the listeners are attached then. A click goes through a
 * ClickListener carrying a source id into _internalCallbackOnClick, which reads the recipe id and
 * handler fields at that moment. Later setter calls therefore take effect without another bind. No
 * observables are registered, so onFieldChange reports nothing.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.brimeren.woman.erecipe.generated.callback.ClickListener;
import jp.co.brimeren.woman.erecipe.ui.ScalingRoundedImageView;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;

public class ImageGridBindingImpl extends ImageGridBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because mapBindings finds every view here by its binding tag rather than by layout id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root container in slot 0; it is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mListenersImageAndroidViewViewOnClickListener;
    private final View.OnClickListener mListenersImage1AndroidViewViewOnClickListener;
    private final View.OnClickListener mListenersImage2AndroidViewViewOnClickListener;
    private final View.OnClickListener mListenersImage3AndroidViewViewOnClickListener;
    // system dirty flags
    private long mDirtyFlags = -1;

    public ImageGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0. Slot indexes follow the layout, not
        // the image numbers: image1View is slot 3, image2View slot 4, image3View slot 1 and
        // image4View slot 2.
        super(bindingComponent, root, 0
            , (ScalingRoundedImageView) bindings[3]
            , (ScalingRoundedImageView) bindings[4]
            , (ScalingRoundedImageView) bindings[1]
            , (ScalingRoundedImageView) bindings[2]
            );
        this.image1View.setTag(null);
        this.image2View.setTag(null);
        this.image3View.setTag(null);
        this.image4View.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mListenersImageAndroidViewViewOnClickListener = new ClickListener(this, 3);
        // The source id picks the case in _internalCallbackOnClick, and so the recipe id reported.
        // With the assignments in executeBindings, image1View uses 3 and reports recipeId3,
        // image2View uses 4 and reports recipeId4, image3View uses 1 and reports recipeId1, and
        // image4View uses 2 and reports recipeId2.
        mListenersImage1AndroidViewViewOnClickListener = new ClickListener(this, 4);
        mListenersImage2AndroidViewViewOnClickListener = new ClickListener(this, 1);
        mListenersImage3AndroidViewViewOnClickListener = new ClickListener(this, 2);
        // Must come after the listeners are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit executeBindings tests, so this call is what gets the
                // listeners attached.
                mDirtyFlags = 0x20L;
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
        // Variable ids do not follow the name suffixes: 5 is recipeId1, 6 is recipeId2, 3 is
        // recipeId3, 4 is recipeId4 and 8 is the click handler. Unknown ids return false.
        if (4 == variableId) {
            setRecipeId4((String) variable);
        }
        else if (3 == variableId) {
            setRecipeId3((String) variable);
        }
        else if (5 == variableId) {
            setRecipeId1((String) variable);
        }
        else if (8 == variableId) {
            setClickHandler((HomeListener) variable);
        }
        else if (6 == variableId) {
            setRecipeId2((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the four after it set bits that executeBindings never tests. Their values
     * only matter when a click reads the field.
     */
    public void setRecipeId4(String RecipeId4) {
        this.recipeId4 = RecipeId4;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRecipeId3(String RecipeId3) {
        this.recipeId3 = RecipeId3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setRecipeId1(String RecipeId1) {
        this.recipeId1 = RecipeId1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClickHandler(HomeListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setRecipeId2(String RecipeId2) {
        this.recipeId2 = RecipeId2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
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
        // Only the first bind or a full invalidation attaches listeners. For example, setRecipeId1
        // alone leaves the flags at 0x4, and 0x4 & 0x20 = 0, so the pass does nothing.
        if ((dirtyFlags & 0x20L) != 0) {

            this.image1View.setOnClickListener(mListenersImageAndroidViewViewOnClickListener);
            this.image2View.setOnClickListener(mListenersImage1AndroidViewViewOnClickListener);
            this.image3View.setOnClickListener(mListenersImage2AndroidViewViewOnClickListener);
            this.image4View.setOnClickListener(mListenersImage3AndroidViewViewOnClickListener);
        }
    }
    // callback impls, one source id per image
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id outside 1 to 4 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // recipeId1
                String recipeId1 = this.recipeId1;
                // clickHandler
                HomeListener clickHandler = this.clickHandler;
                // A null handler drops the click; a null recipe id is passed on unchanged.
                if ((clickHandler) != (null)) {
                    clickHandler.onPopularKeywordClick(recipeId1);
                }
                break;
            }
            case 2: {
                // recipeId2
                String recipeId2 = this.recipeId2;
                // clickHandler
                HomeListener clickHandler = this.clickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onPopularKeywordClick(recipeId2);
                }
                break;
            }
            case 3: {
                // recipeId3
                String recipeId3 = this.recipeId3;
                // clickHandler
                HomeListener clickHandler = this.clickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onPopularKeywordClick(recipeId3);
                }
                break;
            }
            case 4: {
                // recipeId4
                String recipeId4 = this.recipeId4;
                // clickHandler
                HomeListener clickHandler = this.clickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onPopularKeywordClick(recipeId4);
                }
                break;
            }
        }
    }


    /* flag mapping
        flag 0 (0x1L): recipeId4
        flag 1 (0x2L): recipeId3
        flag 2 (0x4L): recipeId1
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): recipeId2
        flag 5 (0x20L): null
    flag mapping end*/
}
