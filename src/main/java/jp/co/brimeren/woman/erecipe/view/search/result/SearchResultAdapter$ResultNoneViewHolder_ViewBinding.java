/*
 * Connects the empty-result row's text view to its holder, which the adapter fills with the
 * not-found message, and releases it on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SearchResultAdapter$ResultNoneViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.ResultNoneViewHolder target;

  public SearchResultAdapter$ResultNoneViewHolder_ViewBinding(
      SearchResultAdapter.ResultNoneViewHolder target, View source) {
    this.target = target;

    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.ResultNoneViewHolder target = this.target;
    // Unbind is allowed once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultNone = null;
  }
}
