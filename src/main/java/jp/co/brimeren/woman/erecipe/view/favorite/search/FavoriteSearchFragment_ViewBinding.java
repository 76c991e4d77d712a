/*
 * Binds the progress bar and recipe list from the fragment's inflated view into its fields, and
 * nulls them in unbind. Both lookups are required, so a layout missing either id fails at bind
 * time.
 */
package jp.co.brimeren.woman.erecipe.view.favorite.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FavoriteSearchFragment_ViewBinding implements Unbinder {
  private FavoriteSearchFragment target;

  public FavoriteSearchFragment_ViewBinding(FavoriteSearchFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recipesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recipes, "field 'recipesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoriteSearchFragment target = this.target;
    // target is cleared after the first unbind, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recipesRecyclerView = null;
  }
}
