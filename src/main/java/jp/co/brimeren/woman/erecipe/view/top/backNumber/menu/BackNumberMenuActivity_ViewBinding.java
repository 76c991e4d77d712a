/*
 * Finds the activity's toolbar and progress bar by id in the given root view and stores them in
 * its fields. A lookup throws if the id is absent or the view has another type. unbind may run
 * only once, because it clears the target before the fields and a second call throws.
 */
package jp.co.brimeren.woman.erecipe.view.top.backNumber.menu;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class BackNumberMenuActivity_ViewBinding implements Unbinder {
  private BackNumberMenuActivity target;

  public BackNumberMenuActivity_ViewBinding(BackNumberMenuActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BackNumberMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
  }
}
