/*
 * Looks up FeatureActivity's toolbar and progress bar in the given root view, then clears both
 * fields again on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.feature;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  public FeatureActivity_ViewBinding(FeatureActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    // A second unbind throws because the first one nulled target; the cleared views must not be
    // used afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.toolbar = null;
    target.progressBar = null;
  }
}
