/*
 * Attaches a MainMaterialRelatedRecipeViewHolder to the five views of one related-recipe card by
 * looking each one up by id in the source view, and detaches them in unbind. The binding keeps the
 * holder only between the two calls, and a second unbind throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class MainMaterialRelatedRecipeAdapter$MainMaterialRelatedRecipeViewHolder_ViewBinding implements Unbinder {

    private MainMaterialRelatedRecipeAdapter.MainMaterialRelatedRecipeViewHolder target;

    public MainMaterialRelatedRecipeAdapter$MainMaterialRelatedRecipeViewHolder_ViewBinding(
                  MainMaterialRelatedRecipeAdapter.MainMaterialRelatedRecipeViewHolder target,
                  View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(
                source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(
                source, R.id.name, "field 'name'", TextView.class);
        // The materials field is filled from the view with id recipeTypes, so any change to that
        // id must be matched here and in the holder's annotation.
        target.materials = Utils.findRequiredViewAsType(
                source, R.id.recipeTypes, "field 'materials'", TextView.class);
        target.cookTime = Utils.findRequiredViewAsType(
                source, R.id.cook_time, "field 'cookTime'", TextView.class);
        target.calories = Utils.findRequiredViewAsType(
                source, R.id.calories, "field 'calories'", TextView.class);
    }

    @Override
    public void unbind() {
        MainMaterialRelatedRecipeAdapter.MainMaterialRelatedRecipeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the holder's links to the card's views, so those views are no
        // longer reachable through the holder.
        target.image = null;
        target.name = null;
        target.materials = null;
        target.cookTime = null;
        target.calories = null;
    }
}
