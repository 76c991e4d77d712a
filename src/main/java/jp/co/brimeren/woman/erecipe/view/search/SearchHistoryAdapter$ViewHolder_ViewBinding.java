/*
 * Binds a search-history row's searchKeyword TextView by id and clears the field on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

  private SearchHistoryAdapter.ViewHolder target;
  
  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target, View view) {
    this.target = target;
    // A row layout with no search_keyword TextView makes this constructor fail.
    target.searchKeyword = Utils.findRequiredViewAsType(view, R.id.search_keyword, "field 'searchKeyword'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.searchKeyword = null;
  }
}
