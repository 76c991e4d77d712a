/*
 * Fills the title and publish-date TextViews of an InformationAdapter item holder from its row
 * view, and clears them on unbind. Both ids must exist in the row layout as TextViews.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class InformationAdapter$InformationViewHolder_ViewBinding implements Unbinder {
  private InformationAdapter.InformationViewHolder target;

  public InformationAdapter$InformationViewHolder_ViewBinding(
      InformationAdapter.InformationViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.information_title, "field 'title'", TextView.class);
    target.publishStartDate = Utils.findRequiredViewAsType(source, R.id.information_publish_start_date, "field 'publishStartDate'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationAdapter.InformationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields means any repeated unbind hits the null check
    // above and throws, without touching the holder.
    this.target = null;

    target.title = null;
    target.publishStartDate = null;
  }
}
