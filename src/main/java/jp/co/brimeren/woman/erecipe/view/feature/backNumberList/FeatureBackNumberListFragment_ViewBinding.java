/*
 * Binds the fragment's recyclerView and progressBar fields to views in the inflated fragment
 * layout, and later clears them. The constructor fails if either view is missing or of another
 * type. unbind is reached through the Unbinder the fragment keeps; it nulls both fields and throws
 * IllegalStateException if called twice.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureBackNumberListFragment_ViewBinding implements Unbinder {
  private FeatureBackNumberListFragment target;

  public FeatureBackNumberListFragment_ViewBinding(FeatureBackNumberListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FeatureBackNumberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
