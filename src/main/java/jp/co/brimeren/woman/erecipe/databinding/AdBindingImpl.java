/*
 * Concrete binding for the ad layout. It declares no bindable variables, so its only work is to
 * find the one view, tag the root with this binding, and keep a dirty flag. The flag is raised by
 * invalidateAll and cleared by executeBindings without touching any view, which lets
 * hasPendingBindings report a pass that is still waiting to run.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdBindingImpl extends AdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public AdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array. With no id table and no includes, slot 0 holds the
    // tagged root, and that root is the ad view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1
        , sIncludes, sViewsWithIds));
  }

  private AdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.brimeren.woman.erecipe.extension.AdGenerationView) bindings[0]
    );
    // Clears the layout tag that mapBindings used to find this view, which frees the view's tag
    // slot.
    this.adView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding has, and it means a full refresh. Assigning it replaces
      // the all-ones start value.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so a pass only resets the flags, and hasPendingBindings then
    // returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
