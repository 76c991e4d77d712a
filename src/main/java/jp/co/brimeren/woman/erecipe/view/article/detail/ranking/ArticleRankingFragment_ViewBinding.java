/*
 * Looks up the ranking fragment's section container and list views from the fragment's root view,
 * and clears them again on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class ArticleRankingFragment_ViewBinding implements Unbinder {
  private ArticleRankingFragment target;

  public ArticleRankingFragment_ViewBinding(ArticleRankingFragment target, View source) {
    this.target = target;

    target.rankingView = Utils.findRequiredView(source, R.id.ranking_view, "field 'rankingView'");
    target.rankingRecyclerView = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'rankingRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleRankingFragment target = this.target;
    // A second unbind throws instead of passing silently, so each binding must be released exactly
    // once; after that the fragment's fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingView = null;
    target.rankingRecyclerView = null;
  }
}
