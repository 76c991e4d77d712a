/*
 * Connects SearchResultActivity's view fields to the views in the given layout and sends taps on
 * the filter button to onTapFilter; unbind clears the fields and removes that click listener.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null and then uses that null to detect a second unbind.
   */
  private SearchResultActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View filterButtonView;

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout or the view is not of the expected type,
    // naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.recipe_search, "field 'searchView'", SearchView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.search_result_pager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.search_result_tab, "field 'tab'", TabLayout.class);
    target.menusRecyclerView = Utils.findRequiredViewAsType(source, R.id.menus, "field 'menusRecyclerView'", RecyclerView.class);
    target.spacer = Utils.findRequiredViewAsType(source, R.id.spacer, "field 'spacer'", Space.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
    target.recipeTitle = Utils.findRequiredViewAsType(source, R.id.recipeTitle, "field 'recipeTitle'", TextView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_generation, "field 'adView'", AdGenerationView.class);
    view = Utils.findRequiredView(source, R.id.filterButton, "method 'onTapFilter'");
    filterButtonView = view;
    // The debouncing listener drops a repeated click that comes before the previous one has been
    // handled, so rapid taps open only one filter sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapFilter();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind fails fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.viewPager = null;
    target.tab = null;
    target.menusRecyclerView = null;
    target.spacer = null;
    target.menuTitle = null;
    target.recipeTitle = null;
    target.topTitle = null;
    target.adView = null;

    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
