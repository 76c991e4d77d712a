/*
 * Looks up the related link fragment's section container and list views from its root view, and
 * clears them on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ArticleRelatedLinkFragment_ViewBinding implements Unbinder {
  private ArticleRelatedLinkFragment target;

  public ArticleRelatedLinkFragment_ViewBinding(ArticleRelatedLinkFragment target, View source) {
    this.target = target;

    // The container is bound as a plain View because the fragment only toggles its visibility; the
    // list needs the RecyclerView type.
    target.relatedLinksView = Utils.findRequiredView(source, R.id.related_links_view, "field 'relatedLinksView'");
    target.relatedLinksRecyclerView = Utils.findRequiredViewAsType(source, R.id.related_links, "field 'relatedLinksRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleRelatedLinkFragment target = this.target;
    // Fails on a second call instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedLinksView = null;
    target.relatedLinksRecyclerView = null;
  }
}
