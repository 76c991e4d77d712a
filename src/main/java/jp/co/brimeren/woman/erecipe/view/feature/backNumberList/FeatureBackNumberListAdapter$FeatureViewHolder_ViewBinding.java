/*
 * Fills a FeatureViewHolder's image, title and date fields from the item layout, and later clears
 * them. The constructor looks up each view by id and requires it to exist with the expected type;
 * otherwise it fails, naming the field in the message. unbind first drops its own reference to the
 * holder, so a second call throws IllegalStateException, and then nulls the three fields.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureBackNumberListAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  private FeatureBackNumberListAdapter.FeatureViewHolder target;

  public FeatureBackNumberListAdapter$FeatureViewHolder_ViewBinding(FeatureBackNumberListAdapter.FeatureViewHolder target, View source) {
    this.target = target;

    target.featureImageView = Utils.findRequiredViewAsType(source, R.id.feature_back_number_list_item_image_view, "field 'featureImageView'", ImageView.class);
    target.featureTitle = Utils.findRequiredViewAsType(source, R.id.feature_back_number_list_item_title_text_view, "field 'featureTitle'", TextView.class);
    target.featureDate = Utils.findRequiredViewAsType(source, R.id.feature_back_number_list_item_date_text_view, "field 'featureDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureBackNumberListAdapter.FeatureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureImageView = null;
    target.featureTitle = null;
    target.featureDate = null;
  }
}
