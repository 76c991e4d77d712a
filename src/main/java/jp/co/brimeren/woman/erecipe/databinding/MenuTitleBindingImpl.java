/*
 * Shows a title string in titleView and turns clicks on actionView into a keyword callback that
 * carries that title. setTitle and setListener mark dirty bits and request a rebind.
 * executeBindings sets the text when the title or a full refresh is pending, and attaches the
 * click listener only on a full refresh. The click path reads title and listener at click time, so
 * a later setListener takes effect without any rebind.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import jp.co.brimeren.woman.erecipe.R;

public class MenuTitleBindingImpl extends MenuTitleBinding implements jp.co.brimeren.woman.erecipe.generated.callback.ClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id menu takes slot 3 even though no expression binds it, so the
        // constructor can hand it to the base class as its menu argument.
        sViewsWithIds.put(R.id.menu, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback2;

    public MenuTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is titleView, menu, actionView, which is why slot 3 sits between
        // slots 1 and 2 here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and this binding as its listener. executeBindings only
        // attaches it, and clicks end in _internalCallbackOnClick.
        mCallback2 = new jp.co.brimeren.woman.erecipe.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 10 routes to setTitle and id 8 to setListener; other ids return false.
        if (10 == variableId) {
            setTitle((java.lang.String) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        java.lang.String title = this.title;
        // 0x5 is title (0x1) or full refresh (0x4), so a null title is still written on the first
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Only the full-refresh bit attaches the listener. A listener change needs no rebind
        // because the callback reads the field when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.String title = this.title;
        jp.co.brimeren.woman.erecipe.view.home.HomeListener listener = this.listener;
        // listener != null
        boolean listenerNotNull3 = false;

        // With no listener set, a click does nothing. Otherwise the title current at click time,
        // possibly null, is passed on.
        listenerNotNull3 = (listener) != (null);
        if (listenerNotNull3) {
            listener.onKeywordClick(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
