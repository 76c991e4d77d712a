/*
 * Binds the three views of one weekly obento row to the holder's fields when constructed, looking
 * each one up by id in the row view, and clears the fields again in unbind.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ObentoWeekAdapter$ObentoViewHolder_ViewBinding implements Unbinder {
  private ObentoWeekAdapter.ObentoViewHolder target;

  public ObentoWeekAdapter$ObentoViewHolder_ViewBinding(ObentoWeekAdapter.ObentoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing from the layout
    // or the view has another type, so the row layout must provide all three ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ObentoWeekAdapter.ObentoViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.image = null;
  }
}
