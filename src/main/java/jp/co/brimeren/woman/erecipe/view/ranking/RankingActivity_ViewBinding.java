/*
 * Connects a RankingActivity's toolbar, progress bar and ad view to views found under a source
 * view, and clears them again on unbind. The constructor fails fast if any of the three ids is
 * missing or has the wrong widget type, and the error text names the field it was filling.
 */
package jp.co.brimeren.woman.erecipe.view.ranking;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;

public final class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adView'", DfpRectangleAdView.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // Clearing target before the fields means a repeated unbind hits this check instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.adView = null;
  }
}
