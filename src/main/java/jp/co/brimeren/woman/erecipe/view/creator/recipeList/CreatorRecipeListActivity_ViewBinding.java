/*
 * ButterKnife binding that finds the toolbar inside the given root view and assigns it to the
 * activity's toolbar field, failing at construction if no view with that id and type exists.
 * unbind clears the field and may run only once; a second call throws.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class CreatorRecipeListActivity_ViewBinding implements Unbinder {
  private CreatorRecipeListActivity target;

  public CreatorRecipeListActivity_ViewBinding(CreatorRecipeListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreatorRecipeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
