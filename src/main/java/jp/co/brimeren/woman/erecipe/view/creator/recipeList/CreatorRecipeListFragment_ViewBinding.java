/*
 * ButterKnife binding for the fragment layout. The constructor finds the required recycler view
 * and progress bar in the inflated view and assigns them, throwing if either is missing or has the
 * wrong type. unbind clears the target and both fields, and a second call throws
 * IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class CreatorRecipeListFragment_ViewBinding implements Unbinder {
  private CreatorRecipeListFragment target;

  public CreatorRecipeListFragment_ViewBinding(CreatorRecipeListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreatorRecipeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
