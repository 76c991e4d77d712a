/*
 * Finds the fragment's image, date, summary, ad and recipe grid views by id with required lookups.
 * Each lookup fails if its view is missing or not of the given type. unbind clears all five fields
 * and may run only once.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;

public class FeatureDetailFragment_ViewBinding implements Unbinder {
  private FeatureDetailFragment target;

  public FeatureDetailFragment_ViewBinding(FeatureDetailFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.publicDateView = Utils.findRequiredViewAsType(source, R.id.public_date, "field 'publicDateView'", TextView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryView'", TextView.class);
    // The ad view must be a DfpRectangleAdView, or this lookup fails.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adView'", DfpRectangleAdView.class);
    target.recipesView = Utils.findRequiredViewAsType(source, R.id.feature_recipes_recycler_view, "field 'recipesView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeatureDetailFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.publicDateView = null;
    target.summaryView = null;
    target.adView = null;
    target.recipesView = null;
  }
}
