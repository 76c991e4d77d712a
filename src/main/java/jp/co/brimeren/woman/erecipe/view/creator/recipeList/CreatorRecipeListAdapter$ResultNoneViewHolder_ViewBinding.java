/*
 * ButterKnife binding for the no-result row. The constructor finds the required result_none text
 * view in the row layout and stores it in the holder, throwing if it is missing or is not a
 * TextView. unbind clears the target and the field and throws if called again.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class CreatorRecipeListAdapter$ResultNoneViewHolder_ViewBinding implements Unbinder {
  private CreatorRecipeListAdapter.ResultNoneViewHolder target;

  public CreatorRecipeListAdapter$ResultNoneViewHolder_ViewBinding(CreatorRecipeListAdapter.ResultNoneViewHolder target,
      View source) {
    this.target = target;

    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatorRecipeListAdapter.ResultNoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultNone = null;
  }
}
