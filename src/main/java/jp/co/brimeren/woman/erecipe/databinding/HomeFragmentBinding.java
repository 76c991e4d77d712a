/*
 * Holds the views of the home screen layout that other code reaches directly: the root layout,
 * progress bar, search view and Epoxy list. It also holds the fragment whose state drives the
 * binding. Subclasses supply setFragment, which stores the fragment and schedules a rebind.
 */
package jp.co.brimeren.woman.erecipe.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.co.brimeren.woman.erecipe.view.home.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final SearchView recipeSearch;

  public final EpoxyRecyclerView recyclerView;

  /**
   * Written only by setFragment in the concrete binding, which reads it on each rebind; it is null
   * until that first call.
   */
  protected HomeFragment fragment;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBar progressBar, SearchView recipeSearch,
      EpoxyRecyclerView recyclerView, AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recipeSearch = recipeSearch;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(HomeFragment fragment);

  public HomeFragment getFragment() {
    return fragment;
  }
}
