/*
 * Binds RankingFragment's title and recycler views and routes title clicks to onClickRanking, then
 * undoes all of it on unbind. Both views are required, so a missing id or a wrong widget type
 * throws during binding.
 */
package jp.co.brimeren.woman.erecipe.view.ranking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  private View titleClickView;

  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    View view;
    // The title view is looked up once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.title, "field 'titleView' and method 'onClickRanking'");
    target.titleView = Utils.castView(view, R.id.title, "field 'titleView'", TextView.class);
    titleClickView = view;
    // The debouncing listener suppresses repeat clicks in quick succession, so one tap triggers
    // one onClickRanking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRanking();
      }
    });
    target.recipesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recipes_recycler_view, "field 'recipesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingFragment target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recipesRecyclerView = null;

    // Removing the listener stops the view from holding the fragment through the anonymous class.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
  }
}
