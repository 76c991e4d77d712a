/*
 * Binds ArticleDetailFragment's layout: the constructor looks up each annotated view by id, casts
 * it and stores it in the fragment's field, then wires the Facebook, Twitter and LINE buttons to
 * the fragment's click handlers. unbind reverses this, nulling every field and click listener so
 * the views no longer reference the fragment. It runs once per onCreateView, and calling unbind a
 * second time throws.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationView;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;

public class ArticleDetailFragment_ViewBinding implements Unbinder {

  /**
   * Held until unbind; a null target marks the bindings as already cleared.
   */
  private ArticleDetailFragment target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View facebookButton;
  private View twitterButton;
  private View lineButton;

  public ArticleDetailFragment_ViewBinding(final ArticleDetailFragment target, View source) {
    this.target = target;

    // The findRequired* lookups throw if the layout lacks the id or the view has another type, so
    // the layout must contain every one of these views.
    target.progressBarContents = Utils.findRequiredViewAsType(source, R.id.progress_bar_contents, "field 'progressBarContents'", ProgressBar.class);
    target.contents = Utils.findRequiredView(source, R.id.contents, "field 'contents'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.publishStartDateView = Utils.findRequiredViewAsType(source, R.id.publish_start_date, "field 'publishStartDateView'", TextView.class);
    target.sourceView = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceView'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.storiesWebView = Utils.findRequiredViewAsType(source, R.id.stories, "field 'storiesWebView'", WebView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adView'", DfpRectangleAdView.class);
    target.headerAdView = Utils.findRequiredViewAsType(source, R.id.ad_header, "field 'headerAdView'", AdGenerationView.class);
    target.bodyAdView = Utils.findRequiredViewAsType(source, R.id.ad_body, "field 'bodyAdView'", AdGenerationView.class);

    facebookButton = Utils.findRequiredView(source, R.id.facebook, "method 'facebookButtonClick'");
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one, so a
    // double tap shares only once.
    facebookButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebookButtonClick();
      }
    });

    twitterButton = Utils.findRequiredView(source, R.id.twitter, "method 'twitterButtonClick'");
    twitterButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.twitterButtonClick();
      }
    });

    lineButton = Utils.findRequiredView(source, R.id.line, "method 'lineButtonClick'");
    lineButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lineButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target and clears the field first, so a second unbind finds null and throws instead
    // of clearing again.
    ArticleDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progressBarContents = null;
    target.contents = null;
    target.imageView = null;
    target.titleView = null;
    target.publishStartDateView = null;
    target.sourceView = null;
    target.author = null;
    target.storiesWebView = null;
    target.adView = null;
    target.headerAdView = null;
    target.bodyAdView = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so the
    // buttons no longer keep it reachable.
    facebookButton.setOnClickListener(null);
    facebookButton = null;
    twitterButton.setOnClickListener(null);
    twitterButton = null;
    lineButton.setOnClickListener(null);
    lineButton = null;
  }
}
