/*
 * Binds RankingContentActivity's required toolbar on construction and clears it on unbind; calling
 * unbind a second time throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class RankingContentActivity_ViewBinding implements Unbinder {
  private RankingContentActivity target;

  public RankingContentActivity_ViewBinding(RankingContentActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RankingContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
