/*
 * Finds the contents container, the title text view and the related-recipes RecyclerView by id
 * under the fragment's view and stores them in the fragment's fields. The constructor throws if
 * any of these views is missing or has the wrong type. unbind nulls the three fields again and may
 * run only once: it clears target first, so a second call throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class PageTypeRelatedRecipeFragment_ViewBinding implements Unbinder {
  private PageTypeRelatedRecipeFragment target;

  public PageTypeRelatedRecipeFragment_ViewBinding(PageTypeRelatedRecipeFragment target,
      View source) {
    this.target = target;

    target.contentsView = Utils.findRequiredView(source, R.id.contents, "field 'contentsView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.relatedRecipesRecyclerView = Utils.findRequiredViewAsType(source, R.id.related_recipes_recycler_view, "field 'relatedRecipesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PageTypeRelatedRecipeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentsView = null;
    target.titleView = null;
    target.relatedRecipesRecyclerView = null;
  }
}
