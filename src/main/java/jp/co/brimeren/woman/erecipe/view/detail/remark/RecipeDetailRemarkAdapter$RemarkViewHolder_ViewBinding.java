/*
 * Copies three child views of a remark row (image, mark, text) from the row's root view into the
 * holder's fields, and unbind clears them again. Each lookup throws if its id is missing from the
 * layout, and the quoted field name goes into that error. Unbind works once per binding, because
 * it clears the stored target first, so a second call throws.
 */
package jp.co.brimeren.woman.erecipe.view.detail.remark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class RecipeDetailRemarkAdapter$RemarkViewHolder_ViewBinding implements Unbinder {
  private RecipeDetailRemarkAdapter.RemarkViewHolder target;

  public RecipeDetailRemarkAdapter$RemarkViewHolder_ViewBinding(
      RecipeDetailRemarkAdapter.RemarkViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mark = Utils.findRequiredView(source, R.id.mark, "field 'mark'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipeDetailRemarkAdapter.RemarkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.mark = null;
    target.text = null;
  }
}
