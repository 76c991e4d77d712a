/*
 * Connects ArticleDetailActivity to the eight views it uses, and releases them again. The
 * constructor looks up each id in the source view and stores the result in the matching field. The
 * lookup fails when an id is missing, or when the toolbar, progress bar, full-screen container or
 * ad view has the wrong class. unbind sets every field to null. Because it also clears target, a
 * second call throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // articleView, contents, relatedLinkView and rankingView are looked up as plain View, so a
    // view of any class matches.
    target.articleView = Utils.findRequiredView(source, R.id.article, "field 'articleView'");
    target.contents = Utils.findRequiredView(source, R.id.stories, "field 'contents'");
    target.fullScreen = Utils.findRequiredViewAsType(source, R.id.full_screen, "field 'fullScreen'", ViewGroup.class);
    target.relatedLinkView = Utils.findRequiredView(source, R.id.article_related_link_fragment, "field 'relatedLinkView'");
    target.rankingView = Utils.findRequiredView(source, R.id.article_ranking_fragment, "field 'rankingView'");
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_generation, "field 'adView'", AdGenerationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.articleView = null;
    target.contents = null;
    target.fullScreen = null;
    target.relatedLinkView = null;
    target.rankingView = null;
    target.adView = null;
  }
}
