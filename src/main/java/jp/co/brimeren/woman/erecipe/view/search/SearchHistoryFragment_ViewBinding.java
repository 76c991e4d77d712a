/*
 * Binds SearchHistoryFragment's history list by id and routes its item clicks to listItemClick.
 * unbind clears the field and removes the click listener.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {

  private SearchHistoryFragment target;
  
  private View boundView;
  
  @UiThread
  public SearchHistoryFragment_ViewBinding(final SearchHistoryFragment target, View view) {
    this.target = target;
    
    // The view is looked up once and used both for the field and for the click handler, so a
    // failure message names both.
    View historyList = Utils.findRequiredView(view, R.id.history_list, "field 'listView' and method 'listItemClick'");
    target.listView = Utils.castView(historyList, R.id.history_list, "field 'listView'", ListView.class);
    // Kept so that unbind can still remove the click listener after the fragment's field has been
    // nulled.
    boundView = historyList;
    ((AdapterView<?>)historyList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.listItemClick(parent, itemView, position, id);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.listView = null;
    
    ((AdapterView<?>)boundView).setOnItemClickListener(null);
    boundView = null;
  }
}
