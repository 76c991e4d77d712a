/*
 * Assigns the favorites fragment's progress bar and RecyclerView from its root view, throwing if
 * either id is missing. Unbind nulls both fields and throws if it is called a second time.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FavoriteCreatorFragment_ViewBinding implements Unbinder {
  private FavoriteCreatorFragment target;

  public FavoriteCreatorFragment_ViewBinding(FavoriteCreatorFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoriteCreatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
  }
}
