/*
 * Finds the contents container and the relation-recipe RecyclerView by id under the fragment's
 * view and stores them in its fields, throwing if either is missing or the list view is not a
 * RecyclerView. unbind nulls both fields and may run only once, since it clears target before the
 * fields.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RelationRecipeFragment_ViewBinding implements Unbinder {
  private RelationRecipeFragment target;

  public RelationRecipeFragment_ViewBinding(RelationRecipeFragment target, View source) {
    this.target = target;

    target.contentsView = Utils.findRequiredView(source, R.id.contents, "field 'contentsView'");
    target.relationRecipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.relation_recipe_recycler_view, "field 'relationRecipeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RelationRecipeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentsView = null;
    target.relationRecipeRecyclerView = null;
  }
}
