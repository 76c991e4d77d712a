/*
 * Binds the fragment's recipe grid and progress bar to views in the given source view, and
 * releases them on unbind. CreatorFragment keeps the Unbinder returned by ButterKnife.bind and
 * calls it in onDestroyView.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import jp.co.brimeren.woman.erecipe.R;

public class CreatorFragment_ViewBinding implements Unbinder {
    private CreatorFragment target;

    public CreatorFragment_ViewBinding(CreatorFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the fragment
        // layout must hold both views.
        target.creatorProfileRecipeGrid = Utils.findRequiredViewAsType(source, R.id.creator_profile_recipe_grid, "field 'creatorProfileRecipeGrid'", GridViewWithHeaderAndFooter.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CreatorFragment target = this.target;
        // Unbinding twice throws. Nulling the fields keeps the fragment from holding views that
        // have been destroyed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.creatorProfileRecipeGrid = null;
        target.progressBar = null;
    }
}
