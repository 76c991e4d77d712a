/*
 * Binds the five views of a history recipe card (title, materials, image, calories, cooking time)
 * from the row view, and clears them on unbind. Each is looked up by id with
 * findRequiredViewAsType, which throws when the view is absent from source.
 */
package jp.co.brimeren.woman.erecipe.view.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

/**
 * Stands in for the ButterKnife-generated binding of HistoryFragmentAdapter.HistoryViewHolder
 * (missing from the build): fills the recipe card's views.
 */
public class HistoryFragmentAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryFragmentAdapter.HistoryViewHolder target;

  public HistoryFragmentAdapter$HistoryViewHolder_ViewBinding(
      HistoryFragmentAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.recipe_title, "field 'title'", TextView.class);
    // The materials field is filled from the view with id recipeTypes, so renaming either side
    // means changing this line.
    target.materials = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'materials'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.recipe_image, "field 'image'", ImageView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    target.cookingTime = Utils.findRequiredViewAsType(source, R.id.cooking_time, "field 'cookingTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragmentAdapter.HistoryViewHolder target = this.target;
    // unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the holder keeps no references to the row's
    // views.
    target.title = null;
    target.materials = null;
    target.image = null;
    target.calories = null;
    target.cookingTime = null;
  }
}
