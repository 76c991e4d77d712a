/*
 * Attaches the premium prompt row's single image view to its holder and clears it on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SearchResultAdapter$PremiumInductionViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.PremiumInductionViewHolder target;

  public SearchResultAdapter$PremiumInductionViewHolder_ViewBinding(
      SearchResultAdapter.PremiumInductionViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.search_result_premium_induction_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.PremiumInductionViewHolder target = this.target;
    // After one unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
