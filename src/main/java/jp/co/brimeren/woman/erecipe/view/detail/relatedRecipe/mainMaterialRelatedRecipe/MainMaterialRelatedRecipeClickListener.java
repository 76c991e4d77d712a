/*
 * Turns a tap on a related-recipe card into an onRecipeClick call carrying the recipe the card
 * shows now. At tap time it asks the holder for its current adapter position. It then reads the
 * adapter's list and listener through the adapter's static accessors.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.brimeren.woman.erecipe.data.Recipe;

final class MainMaterialRelatedRecipeClickListener
    implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        MainMaterialRelatedRecipeAdapter.OnRecipeClickListener listener =
            MainMaterialRelatedRecipeAdapter.getListener(this.adapter);
        // The adapter's list is indexed with the value of holder.getAdapterPosition(); a tap while
        // the row has no position yet (-1) does nothing.
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any position other than NO_POSITION indexes the adapter's live list, whose size is the
        // adapter's item count.
        Recipe recipe = MainMaterialRelatedRecipeAdapter.getRecipes(this.adapter)
            .get(position);
        listener.onRecipeClick(recipe);
    }

    MainMaterialRelatedRecipeClickListener(MainMaterialRelatedRecipeAdapter.MainMaterialRelatedRecipeViewHolder holder,
        View view, MainMaterialRelatedRecipeAdapter adapter) {
        this.holder = holder;
        this.view = view;
        this.adapter = adapter;
    }


    final MainMaterialRelatedRecipeAdapter.MainMaterialRelatedRecipeViewHolder holder;
    final View view;
    final MainMaterialRelatedRecipeAdapter adapter;
}
