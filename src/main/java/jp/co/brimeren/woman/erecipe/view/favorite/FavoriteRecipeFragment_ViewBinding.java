/*
 * Binds the progress bar, search box and both recycler views of a FavoriteRecipeFragment from its
 * inflated layout, and nulls them on unbind. The fragment creates this binding in onCreateView and
 * calls unbind in onDestroyView, after it has unsubscribed its pending request.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.FavoriteSearchView;

public class FavoriteRecipeFragment_ViewBinding implements Unbinder {
  private FavoriteRecipeFragment target;

  public FavoriteRecipeFragment_ViewBinding(FavoriteRecipeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so every one of
    // these four views must exist in the fragment layout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", FavoriteSearchView.class);
    target.filtersRecyclerView = Utils.findRequiredViewAsType(source, R.id.filters, "field 'filtersRecyclerView'", RecyclerView.class);
    target.recipesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recipes, "field 'recipesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoriteRecipeFragment target = this.target;
    // A second unbind throws, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.searchView = null;
    target.filtersRecyclerView = null;
    target.recipesRecyclerView = null;
  }
}
