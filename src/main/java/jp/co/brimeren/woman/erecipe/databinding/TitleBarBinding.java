/*
 * Binds one string into the versionText TextView inherited from VersionBinding, on a root
 * ConstraintLayout that also holds a view found by the title_under_bar id. setTitle stores the
 * string in the inherited versionString field, marks bit 0x1 and requests a rebind.
 * executeBindings writes that field into versionText when the title bit or the full-refresh bit is
 * set.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.brimeren.woman.erecipe.R;

public class TitleBarBinding extends jp.co.brimeren.woman.erecipe.databinding.VersionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title_under_bar view has an id but no expression. It takes slot 2 and is handed to
        // the base constructor after versionText at slot 1.
        sViewsWithIds.put(R.id.title_under_bar, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.versionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 18 is accepted and routed to setTitle; every other id returns false.
        if (18 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes versionString, the field executeBindings reads, so the inherited field is the single
     * source of the shown text.
     */
    public void setTitle(java.lang.String Title) {
        this.versionString = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        java.lang.String textView0 = versionString;
        // 0x3 is title (0x1) or full refresh (0x2). The first pass therefore writes the text even
        // if setTitle was never called, which leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, textView0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
