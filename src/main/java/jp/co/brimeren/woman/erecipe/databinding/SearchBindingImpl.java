/*
 * Binds a keyword string to one TextView. setKeyword stores the value, sets a dirty bit and asks
 * for a rebind. executeBindings then copies the keyword into searchText whenever the keyword has
 * changed or a full refresh is pending. The root and searchText are tagged views, and a third view
 * is found by id.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.brimeren.woman.erecipe.R;

public class SearchBindingImpl extends SearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // R.id.search_text is resolved by id into slot 2. Slots 0 and 1 come from layout tags.
    sViewsWithIds.put(R.id.search_text, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3
        , sIncludes, sViewsWithIds));
  }

  private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 fills the first view parameter and slot 1 fills the second, which the base stores as
    // searchText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit. It makes the next pass write the keyword even if it has not
      // changed.
      mDirtyFlags = 0x2L;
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
    if (16 == variableId) {
      setKeyword((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setKeyword(@Nullable String Keyword) {
    this.keyword = Keyword;
    synchronized (this) {
      // Bit 0x1 records that the keyword changed. It is OR-ed in so that a pending full refresh is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String keyword = this.keyword;

    // 0x3 covers the keyword (0x1) and full refresh (0x2), so either one writes the current
    // keyword. A null keyword is passed to setText as null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.searchText, keyword);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Keyword
      flag 1 (0x2L): null
  flag mapping end*/
}
