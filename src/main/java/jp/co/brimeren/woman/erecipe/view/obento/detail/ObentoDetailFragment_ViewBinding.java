/*
 * Finds the fragment's image, summary and recipe grid views by id in the inflated view and stores
 * them in its fields. ObentoDetailFragment keeps the returned Unbinder and calls unbind in
 * onDestroyView to clear them.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ObentoDetailFragment_ViewBinding implements Unbinder {
  private ObentoDetailFragment target;

  public ObentoDetailFragment_ViewBinding(ObentoDetailFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    // The recipes id must be a RecyclerView, because the fragment sets a GridLayoutManager and an
    // adapter on it.
    target.recipesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recipes, "field 'recipesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ObentoDetailFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.summary = null;
    target.recipesRecyclerView = null;
  }
}
