/*
 * Binds the toolbar, search view and filter list from the inflated layout into the activity's
 * fields, and clears them again in unbind. Each lookup is a required one, so a layout without one
 * of these ids fails when binding instead of leaving a null field.
 */
package jp.co.brimeren.woman.erecipe.view.favorite.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.FavoriteSearchView;

public class FavoriteSearchActivity_ViewBinding implements Unbinder {
  private FavoriteSearchActivity target;

  public FavoriteSearchActivity_ViewBinding(FavoriteSearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", FavoriteSearchView.class);
    target.filtersRecyclerView = Utils.findRequiredViewAsType(source, R.id.filters, "field 'filtersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoriteSearchActivity target = this.target;
    // Unbinding clears target first, so a second call to unbind throws instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.filtersRecyclerView = null;
  }
}
