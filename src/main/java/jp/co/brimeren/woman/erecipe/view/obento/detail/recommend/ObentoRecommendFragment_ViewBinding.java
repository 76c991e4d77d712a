/*
 * Finds the required RecyclerView with id recommend in the fragment's inflated layout and assigns
 * it to recommendRecyclerView, throwing if it is absent. unbind clears the field, and a second
 * unbind throws IllegalStateException. The fragment keeps the returned Unbinder and calls it in
 * onDestroyView.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail.recommend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ObentoRecommendFragment_ViewBinding implements Unbinder {
  private ObentoRecommendFragment target;

  public ObentoRecommendFragment_ViewBinding(ObentoRecommendFragment target, View source) {
    this.target = target;

    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommendRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ObentoRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendRecyclerView = null;
  }
}
