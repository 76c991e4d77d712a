/*
 * Looks up the remark fragment's remarks container and its RecyclerView in the fragment's root
 * view and stores them in the fragment's fields, throwing if either id is missing. Unbind nulls
 * both fields and the stored target, so each binding can be unbound only once.
 */
package jp.co.brimeren.woman.erecipe.view.detail.remark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RecipeDetailRemarkFragment_ViewBinding implements Unbinder {
  private RecipeDetailRemarkFragment target;

  public RecipeDetailRemarkFragment_ViewBinding(RecipeDetailRemarkFragment target, View source) {
    this.target = target;

    target.remarksView = Utils.findRequiredView(source, R.id.remarks, "field 'remarksView'");
    target.remarksRecyclerView = Utils.findRequiredViewAsType(source, R.id.remarks_recycler_view, "field 'remarksRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecipeDetailRemarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarksView = null;
    target.remarksRecyclerView = null;
  }
}
