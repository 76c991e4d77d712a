/*
 * Connects one recommendation row's views to its holder. The constructor finds the image, name and
 * recipes views in the inflated row and stores them in the holder's fields. unbind clears those
 * fields again. The holder's constructor triggers this through ButterKnife.bind.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ObentoRecommendAdapter$ObentoViewHolder_ViewBinding implements Unbinder {
  private ObentoRecommendAdapter.ObentoViewHolder target;

  public ObentoRecommendAdapter$ObentoViewHolder_ViewBinding(ObentoRecommendAdapter.ObentoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type, quoting the field in
    // the message, so a row layout lacking any of the three ids fails as soon as a holder is
    // created.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recipes = Utils.findRequiredViewAsType(source, R.id.recipes, "field 'recipes'", TextView.class);
  }

  @Override
  public void unbind() {
    ObentoRecommendAdapter.ObentoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.recipes = null;
  }
}
