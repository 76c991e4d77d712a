/*
 * Binds the text view that a result-none view holder shows when there are no results. The
 * constructor looks the view up by id in the item view and stores it in the holder's resultNone
 * field. unbind clears that field and this binding's own reference, so it can run only once.
 */
package jp.co.brimeren.woman.erecipe.view.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

/**
 * Stands in for the ButterKnife-generated binding of HistoryFragmentAdapter.ResultNoneViewHolder
 * (missing from the build): fills resultNone.
 */
public class HistoryFragmentAdapter$ResultNoneViewHolder_ViewBinding implements Unbinder {
  private HistoryFragmentAdapter.ResultNoneViewHolder target;

  public HistoryFragmentAdapter$ResultNoneViewHolder_ViewBinding(
      HistoryFragmentAdapter.ResultNoneViewHolder target, View source) {
    this.target = target;

    // If source has no view with this id, or the view found is not a TextView, the lookup fails
    // with an error that quotes the given field name.
    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragmentAdapter.ResultNoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultNone = null;
  }
}
