/*
 * Binds FeatureFragment's image, date, summary and ad views and wires the open button to
 * onClickFeatureOpenButton; unbind reverses all of it.
 */
package jp.co.brimeren.woman.erecipe.view.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;

public class FeatureFragment_ViewBinding implements Unbinder {
  private FeatureFragment target;

  /**
   * Kept so unbind can detach the click listener; the fragment itself holds no reference to the
   * button.
   */
  private View featureOpenButton;

  public FeatureFragment_ViewBinding(final FeatureFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.publicDateView = Utils.findRequiredViewAsType(source, R.id.public_date, "field 'publicDateView'", TextView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryView'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'adView'", DfpRectangleAdView.class);
    view = Utils.findRequiredView(source, R.id.feature_open_button, "method 'onClickFeatureOpenButton'");
    featureOpenButton = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
    // double tap does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeatureOpenButton();
      }
    });
  }

  @Override
  public void unbind() {
    FeatureFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.imageView = null;
    target.publicDateView = null;
    target.summaryView = null;
    target.adView = null;

    // Removing the listener stops a late click from reaching the fragment after its views are
    // cleared.
    featureOpenButton.setOnClickListener(null);
    featureOpenButton = null;
  }
}
