/*
 * Fills a RowLayout root with keyword views by handing the response's keyword list, the position
 * and the listener to BindingUtilsKt.addKeywords. Each of the three setters marks its own bit and
 * requests a rebind. executeBindings treats any set bit the same way and calls addKeywords with
 * all three current values. Changing only the listener therefore still re-runs the whole fill.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

public class PopularKeywordBindingImpl extends PopularKeywordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PopularKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one slot: the root itself is the RowLayout container, so no includes or extra
        // ids are needed.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PopularKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.brimeren.woman.erecipe.extension.RowLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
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
        // Ids 13, 11 and 8 route to setResponse, setPosition and setListener; any other id returns
        // false.
        if (13 == variableId) {
            setResponse((jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse) variable);
        }
        else if (11 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setResponse(jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse Response) {
        this.response = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        jp.co.brimeren.woman.erecipe.data.search.PopularKeywordResponse response = this.response;
        jp.co.brimeren.woman.erecipe.view.home.HomeListener listener = this.listener;
        java.util.List<jp.co.brimeren.woman.erecipe.data.search.PopularKeyword> responseKeywords = null;
        java.lang.Integer position = this.position;
        int positionInt = 0;

        // 0xf covers response, position, listener and full refresh, so any pass with a bit set
        // reaches this block.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null response leaves the keyword list null, and it is passed on as is.
                if (response != null) {
                    // read response.keywords
                    responseKeywords = response.getKeywords();
                }

                // safeUnbox turns a null position into 0, so an unset position is treated as index
                // 0. For example, null gives positionInt 0, and 5 gives 5.
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        // This repeats the same mask, so reading and filling happen in the same passes. A null
        // listener is passed to addKeywords unchanged.
        if ((dirtyFlags & 0xfL) != 0) {
            jp.co.brimeren.woman.erecipe.util.databinding.BindingUtilsKt.addKeywords(this.container, responseKeywords, positionInt, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
