/*
 * Binds the single text view of the empty-result row into its holder, throwing if the layout lacks
 * that id. Unbind clears the field and the target, and a repeated call throws.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FavoriteCreatorAdapter$ResultNoneViewHolder_ViewBinding implements Unbinder {
  private FavoriteCreatorAdapter.ResultNoneViewHolder target;

  public FavoriteCreatorAdapter$ResultNoneViewHolder_ViewBinding(
      FavoriteCreatorAdapter.ResultNoneViewHolder target, View source) {
    this.target = target;

    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteCreatorAdapter.ResultNoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultNone = null;
  }
}
