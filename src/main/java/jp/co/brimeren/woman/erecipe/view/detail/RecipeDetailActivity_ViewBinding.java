/*
 * Assigns the activity's five view fields from the layout when constructed, and clears them again
 * in unbind, which can succeed only once.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class RecipeDetailActivity_ViewBinding implements Unbinder {
  private RecipeDetailActivity target;

  /**
   * Each lookup is required, so a missing id or a wrong view type fails here with the quoted field
   * name in the error.
   */
  public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", NestedScrollView.class);
    target.materialFragment = Utils.findRequiredView(source, R.id.material_fragment, "field 'materialFragment'");
    target.processFragment = Utils.findRequiredView(source, R.id.process_fragment, "field 'processFragment'");
  }

  @Override
  public void unbind() {
    RecipeDetailActivity target = this.target;
    // A second unbind throws, because the first sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.contents = null;
    target.materialFragment = null;
    target.processFragment = null;
  }
}
