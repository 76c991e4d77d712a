/*
 * Looks up the page-type label and the image view inside a row view and stores them in the
 * holder's public fields, then clears those fields again on unbind. The constructor throws if
 * either id is missing under source or the view found has the wrong type. A second unbind call
 * throws IllegalStateException because target is already null by then.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class PageTypeRelatedRecipeAdapter$PageTypeRelatedRecipeViewHolder_ViewBinding implements Unbinder {
  private PageTypeRelatedRecipeAdapter.PageTypeRelatedRecipeViewHolder target;

  public PageTypeRelatedRecipeAdapter$PageTypeRelatedRecipeViewHolder_ViewBinding(PageTypeRelatedRecipeAdapter.PageTypeRelatedRecipeViewHolder target,
      View source) {
    this.target = target;

    target.pageType = Utils.findRequiredViewAsType(source, R.id.page_type, "field 'pageType'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PageTypeRelatedRecipeAdapter.PageTypeRelatedRecipeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageType = null;
    target.image = null;
  }
}
