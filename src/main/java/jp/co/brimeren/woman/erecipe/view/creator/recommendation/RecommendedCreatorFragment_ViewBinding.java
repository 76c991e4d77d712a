/*
 * Connects RecommendedCreatorFragment to the recycler view in its layout and later detaches it.
 * The constructor finds the view by id and type in source and fails if it is missing. unbind,
 * which the fragment calls from onDestroyView, clears the field.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recommendation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RecommendedCreatorFragment_ViewBinding implements Unbinder {
  private RecommendedCreatorFragment target;

  @UiThread
  public RecommendedCreatorFragment_ViewBinding(RecommendedCreatorFragment target, View source) {
    this.target = target;

    target.recommendedCreatorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommended_creators_recycler_view, "field 'recommendedCreatorsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedCreatorFragment target = this.target;
    // A repeated unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendedCreatorsRecyclerView = null;
  }
}
