/*
 * Connects RankingContentFragment's recyclerView and progressBar fields to views found by id in
 * the inflated layout, and nulls both fields again on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class RankingContentFragment_ViewBinding implements Unbinder {

  private RankingContentFragment target;
  
  @UiThread
  public RankingContentFragment_ViewBinding(RankingContentFragment target, View view) {
    this.target = target;
    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain both views with these types.
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    RankingContentFragment target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.recyclerView = null;
    target.progressBar = null;
  }
}
