/*
 * Links a MainMaterialRelatedRecipeFragment to its title text and its related-recipes list by
 * finding both by id in the source view, and clears both in unbind. A missing or wrongly typed
 * view makes the constructor throw.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class MainMaterialRelatedRecipeFragment_ViewBinding implements Unbinder {

    private MainMaterialRelatedRecipeFragment target;

    public MainMaterialRelatedRecipeFragment_ViewBinding(MainMaterialRelatedRecipeFragment target,
                                                         View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title,
            "field 'titleView'", TextView.class);
        target.relatedRecipesRecyclerView = Utils.findRequiredViewAsType(source,
            R.id.related_recipes_recycler_view,
            "field 'relatedRecipesRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reading and then nulling the target makes unbind one-shot: a second call finds null and
        // throws IllegalStateException.
        MainMaterialRelatedRecipeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.relatedRecipesRecyclerView = null;
    }
}
