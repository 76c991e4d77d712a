/*
 * Looks up the toolbar, pager and tab views in a FavoriteFragment's inflated layout and stores
 * them in its fields, then nulls them again on unbind. The constructor does the lookup, and unbind
 * may run only once per binding because it clears the stored target.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import jp.co.brimeren.woman.erecipe.R;

public final class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source tree or the view has
    // another type, so a layout change fails here at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.favorite_pager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.favorite_tab, "field 'tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    // The target is nulled below, so a second unbind on the same binding reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tab = null;
  }
}
