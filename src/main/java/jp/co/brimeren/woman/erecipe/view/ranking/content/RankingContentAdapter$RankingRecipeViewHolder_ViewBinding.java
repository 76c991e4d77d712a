/*
 * Fills the six views of a ranking list row (rank number, image, name, material, cooking time and
 * calories) into a RankingRecipeViewHolder and releases them on unbind. Every lookup is required,
 * so a row layout that lacks any of these ids, or holds the wrong widget type, fails when the
 * holder is created.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class RankingContentAdapter$RankingRecipeViewHolder_ViewBinding implements Unbinder {
  private RankingContentAdapter.RankingRecipeViewHolder target;

  public RankingContentAdapter$RankingRecipeViewHolder_ViewBinding(
      RankingContentAdapter.RankingRecipeViewHolder target, View source) {
    this.target = target;

    // The error text names the field, so a failed lookup points at the mismatched layout id.
    target.rankingNumber = Utils.findRequiredViewAsType(source, R.id.ranking_list_item_number, "field 'rankingNumber'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ranking_list_item_image_view, "field 'imageView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.ranking_list_item_name, "field 'name'", TextView.class);
    target.material = Utils.findRequiredViewAsType(source, R.id.ranking_list_item_material, "field 'material'", TextView.class);
    target.cookingTime = Utils.findRequiredViewAsType(source, R.id.ranking_list_item_cooking_time, "field 'cookingTime'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.ranking_list_item_calories, "field 'calories'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingContentAdapter.RankingRecipeViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingNumber = null;
    target.imageView = null;
    target.name = null;
    target.material = null;
    target.cookingTime = null;
    target.calories = null;
  }
}
