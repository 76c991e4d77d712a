/*
 * Binds the related link row's text view from the inflated row into the holder's field, and clears
 * it on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ArticleRelatedLinkAdapter$RelatedLinkViewHolder_ViewBinding implements Unbinder {
  private ArticleRelatedLinkAdapter.RelatedLinkViewHolder target;

  public ArticleRelatedLinkAdapter$RelatedLinkViewHolder_ViewBinding(ArticleRelatedLinkAdapter.RelatedLinkViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks the id or the view is not a TextView.
    target.relatedLink = Utils.findRequiredViewAsType(source, R.id.related_link_item, "field 'relatedLink'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleRelatedLinkAdapter.RelatedLinkViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedLink = null;
  }
}
