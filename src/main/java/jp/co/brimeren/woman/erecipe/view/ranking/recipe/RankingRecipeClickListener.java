/*
 * Forwards a click on a ranking row to the adapter's listener, passing the recipe at the holder's
 * layout position together with that position.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.recipe;

import android.view.View;

import androidx.annotation.Nullable;

import jp.co.brimeren.woman.erecipe.data.Recipe;

final class RankingRecipeClickListener implements View.OnClickListener {
  @Override
  public final void onClick(@Nullable View it) {
    RankingRecipeAdapter.getListener(this.adapter).onRecipeItemClick(
      (Recipe) RankingRecipeAdapter.getRecipes(this.adapter).get(this.holder.getLayoutPosition()), this.holder.getLayoutPosition());
  }

   /**
    * onCreateViewHolder creates one of these for each view holder, using that holder, its item
    * view and the adapter.
    */
   RankingRecipeClickListener(RankingRecipeAdapter.RankingRecipeViewHolder holder, View view,
    RankingRecipeAdapter adapter) {
    this.holder = holder;
    this.view = view;
    this.adapter = adapter;
  }

  final RankingRecipeAdapter.RankingRecipeViewHolder holder;
  final View view;
  final RankingRecipeAdapter adapter;
}
