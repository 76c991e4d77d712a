/*
 * Binds the single message TextView of a ResultNoneViewHolder from the result_none layout and
 * clears it on unbind. The adapter sets that view's text to the favorites-not-found string when it
 * binds the holder.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FavoriteRecipeAdapter$ResultNoneViewHolder_ViewBinding implements Unbinder {
  private FavoriteRecipeAdapter.ResultNoneViewHolder target;

  public FavoriteRecipeAdapter$ResultNoneViewHolder_ViewBinding(
      FavoriteRecipeAdapter.ResultNoneViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no TextView with this id.
    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteRecipeAdapter.ResultNoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultNone = null;
  }
}
