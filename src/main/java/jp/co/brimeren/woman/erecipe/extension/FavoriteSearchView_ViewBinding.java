/*
 * Binds searchView to the search_view child of the root and nulls it on unbind. searchText is not
 * touched here; the view's constructor sets it. A second unbind throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FavoriteSearchView_ViewBinding implements Unbinder {
  private FavoriteSearchView target;

  public FavoriteSearchView_ViewBinding(FavoriteSearchView target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    FavoriteSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
  }
}
