/*
 * Fills ArticleAdapter.AdViewHolder's adLayout from the holder's item view and nulls it on unbind.
 * That container is what the adapter passes to the ad loader or reuses for a cached ad.
 */
package jp.co.brimeren.woman.erecipe.view.article;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ArticleAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.AdViewHolder target;

  public ArticleAdapter$AdViewHolder_ViewBinding(ArticleAdapter.AdViewHolder target, View source) {
    this.target = target;

    // Required lookup: an ad row layout without ad_layout, or with a view of another type there,
    // makes construction throw.
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLayout = null;
  }
}
