/*
 * Binds the single text view of the no-results row into a ResultNoneViewHolder and nulls it on
 * unbind. The lookup is required, so a layout without that id fails when the holder is built.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class RankingContentAdapter$ResultNoneViewHolder_ViewBinding implements Unbinder {
  private RankingContentAdapter.ResultNoneViewHolder target;

  public RankingContentAdapter$ResultNoneViewHolder_ViewBinding(
      RankingContentAdapter.ResultNoneViewHolder target, View source) {
    this.target = target;

    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingContentAdapter.ResultNoneViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultNone = null;
  }
}
