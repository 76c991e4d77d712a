/*
 * Finds PopularKeywordFragment's RowLayout and ProgressBar by id in the inflated view and nulls
 * both fields on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.RowLayout;

public class PopularKeywordFragment_ViewBinding implements Unbinder {

  private PopularKeywordFragment target;
  
  @UiThread
  public PopularKeywordFragment_ViewBinding(PopularKeywordFragment target, View view) {
    this.target = target;
    // Each view must exist with the expected type, otherwise binding fails with the field name in
    // the message.
    target.rowLayout = Utils.findRequiredViewAsType(view, R.id.row_layout, "field 'rowLayout'", RowLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    PopularKeywordFragment target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.rowLayout = null;
    target.progressBar = null;
  }
}
