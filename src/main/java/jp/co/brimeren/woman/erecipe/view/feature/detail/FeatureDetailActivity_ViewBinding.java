/*
 * Finds the activity's toolbar, progress bar and content view in a source view by id. The required
 * lookups fail if a view is missing or has the wrong type. unbind clears all three fields.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureDetailActivity_ViewBinding implements Unbinder {
  private FeatureDetailActivity target;

  public FeatureDetailActivity_ViewBinding(FeatureDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.contents = Utils.findRequiredView(source, R.id.contents, "field 'contents'");
  }

  @Override
  public void unbind() {
    FeatureDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.contents = null;
  }
}
