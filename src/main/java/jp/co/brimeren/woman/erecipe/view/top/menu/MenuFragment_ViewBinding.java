/*
 * Finds each view a MenuFragment needs by id in its root view, casts it to the field's declared
 * type and assigns it to the matching field. Construction throws if any id is missing or any view
 * has the wrong type, so the layout must contain all seven. unbind drops the target reference
 * first and then nulls all seven fields, so the fragment no longer keeps those views and a second
 * call throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.top.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpNativeAdView;

public final class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.menuNestedScrollView = Utils.findRequiredViewAsType(source, R.id.menu_nested_scroll_view, "field 'menuNestedScrollView'", NestedScrollView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.creatorImageView = Utils.findRequiredViewAsType(source, R.id.creator_image, "field 'creatorImageView'", ImageView.class);
    // The view with this id must be a DfpNativeAdView, or the typed lookup fails and no binding is
    // made.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adView'", DfpNativeAdView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryView'", TextView.class);
    target.menuRecipesRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recipes_recycler_view, "field 'menuRecipesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuNestedScrollView = null;
    target.image = null;
    target.title = null;
    target.creatorImageView = null;
    target.adView = null;
    target.summaryView = null;
    target.menuRecipesRecyclerView = null;
  }
}
