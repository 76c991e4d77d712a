/*
 * Finds the footer row's layout, end icon and progress bar in the inflated view and assigns them
 * to the holder; unbind releases all three.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SearchResultAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.FooterViewHolder target;

  public SearchResultAdapter$FooterViewHolder_ViewBinding(
      SearchResultAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type differs, so the holder never keeps
    // a null field after construction.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.lastIcon = Utils.findRequiredViewAsType(source, R.id.lastIcon, "field 'lastIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.FooterViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.lastIcon = null;
    target.progressBar = null;
  }
}
