/*
 * Finds SearchFragment's toolbar, search view and ad view by id in the inflated layout, and nulls
 * all three fields on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationView;

public final class SearchFragment_ViewBinding implements Unbinder {

  private SearchFragment target;
  
  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View view) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The searchView field is found under the recipe_search id, not under an id named after the
    // field.
    target.searchView = Utils.findRequiredViewAsType(view, R.id.recipe_search, "field 'searchView'", SearchView.class);
    target.adView = Utils.findRequiredViewAsType(view, R.id.ad_generation, "field 'adView'", AdGenerationView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.toolbar = null;
    target.searchView = null;
    target.adView = null;
  }
}
