/*
 * Binds the ranking row's image, rank and title views from an inflated row view into the view
 * holder's fields, and clears them again on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ArticleRankingAdapter$RankingArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleRankingAdapter.RankingArticleViewHolder target;

  public ArticleRankingAdapter$RankingArticleViewHolder_ViewBinding(ArticleRankingAdapter.RankingArticleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a mismatch in
    // the row layout shows up as soon as a holder is built.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleRankingAdapter.RankingArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.rank = null;
    target.title = null;
  }
}
