/*
 * Keeps the home screen's progress bar in step with the fragment's loading flag. setFragment and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then reads
 * fragment.getLoading() and registers a listener on that ObservableBoolean in local slot 0. It
 * shows the bar while the flag is true and hides it otherwise. Later flag changes come back
 * through onFieldChange, which sets bit 0x1 so the next pass reads the flag again. mDirtyFlags is
 * shared by setters, listeners and the binding pass, and every read or write of it happens under
 * the object's lock.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.home.HomeFragment;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 and 1, the root layout
     * and the progress bar, are found by their binding tags instead, so they get no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recipe_search, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // system dirty flags
    private long mDirtyFlags = -1;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, matching indexes 0 to 5 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which executeBindings uses
        // for fragment.loading.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (SearchView) bindings[4]
            , (EpoxyRecyclerView) bindings[5]
            , (AppBarLayout) bindings[2]
            , (Toolbar) bindings[3]
            );
        // Clearing the tags left by mapBindings frees these views for ordinary tags; setRootTag
        // then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(root);
        // Marks the first full bind; no view is touched until the requested rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x4 alone already matches the 0x7 mask in
                // executeBindings, and that same pass also covers any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The lock pairs with the one around
            // every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the same id this class passes to notifyPropertyChanged for the fragment. Any other
        // id returns false, which tells the caller the variable was not handled.
        if (7 == variableId) {
            setFragment((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(HomeFragment Fragment) {
        // Bit 0x2 makes the next pass call fragment.getLoading() again, which moves the slot-0
        // registration to the new fragment's observable.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable ever registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentLoading(ObservableBoolean LoadingObservableBoolean, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when set. Returning
        // true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and trigger another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentLoadingGet = false;
        HomeFragment fragment = this.fragment;
        ObservableBoolean fragmentLoading = null;
        int progressBarVISIBLEProgressBarGONE = 0;

        // 0x7 covers the loading flag, the fragment and the first bind. For example, after
        // setFragment the flags are 0x2, and 0x2 & 0x7 = 2, so visibility is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no fragment the observable stays null and loading counts as false.
                if (fragment != null) {
                    // read fragment.loading
                    fragmentLoading = fragment.getLoading();
                }
                // Passing null drops the previous registration, so a cleared fragment's old
                // observable stops triggering rebinds.
                updateRegistration(0, fragmentLoading);


                if (fragmentLoading != null) {
                    // read fragment.loading.get()
                    fragmentLoadingGet = fragmentLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read fragment.loading.get() ? View.VISIBLE : View.GONE
                progressBarVISIBLEProgressBarGONE = ((fragmentLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE rather than INVISIBLE, so a hidden bar takes no layout space. A null fragment
            // or null observable counts as not loading and ends here as GONE.
            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }


    /* flag mapping
        flag 0 (0x1L): fragment.loading
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
        flag 3 (0x8L): fragment.loading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): fragment.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
