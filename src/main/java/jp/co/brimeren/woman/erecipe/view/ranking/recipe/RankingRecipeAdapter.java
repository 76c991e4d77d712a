/*
 * Shows ranked recipes, each row inflated from ranking_recipe with an image loaded from the
 * recipe's image1 path and a rank number. Recipes build up in an internal list through addRecipes.
 * Each row's click goes through a RankingRecipeClickListener, which uses the static accessors to
 * reach this adapter's listener and list and calls the OnRecipeItemClickListener given at
 * construction.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.RankingUtil;

public final class RankingRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context context;

  private final OnRecipeItemClickListener listener;

  public interface OnRecipeItemClickListener {

    /**
     * position is the row's zero-based layout position, not the rank number shown on screen.
     */
    void onRecipeItemClick(@NonNull Recipe recipe, int position);
  }

  /**
   * The adapter owns this list, and the static getRecipes returns this same instance.
   */
  private final List<Recipe> recipes = new ArrayList<>();

  public RankingRecipeAdapter(@NonNull Context context, @NonNull OnRecipeItemClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public static final OnRecipeItemClickListener getListener(RankingRecipeAdapter adapter) {
    return adapter.listener;
  }

  public static final List getRecipes(RankingRecipeAdapter adapter) {
    return adapter.recipes;
  }

  /**
   * Appends rather than replaces, so two calls show both batches in order; the whole list is then
   * redrawn.
   */
  public final void addRecipes(@NonNull List<? extends Recipe> recipes) {
    this.recipes.addAll(recipes);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.recipes.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.ranking_recipe, parent, false);

    RankingRecipeViewHolder viewHolder = new RankingRecipeViewHolder(view);
    // Each created holder gets its own listener. The listener reads the holder's position at click
    // time, so a recycled row reports the recipe it shows now.
    view.setOnClickListener(new RankingRecipeClickListener(viewHolder, view, this));
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Recipe recipe = (Recipe) this.recipes.get(position);
    RankingRecipeViewHolder rankingRecipeViewHolder = (RankingRecipeViewHolder) holder;
    ImageUtil.setImage(rankingRecipeViewHolder.getImage(), "https://image.recipes.example/recipe" + recipe.getImage1());
    // The displayed rank is position plus rankOffset, so position 0 shows rank 1 and position 4
    // shows rank 5.
    RankingUtil.setRankingNumberViewAttributes(this.context, rankingRecipeViewHolder.getNumber(), position + rankOffset);
  }

  // Ranks are shown starting from 1.
  private static final int rankOffset = 1;

  public static final class RankingRecipeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.number)
    public TextView number;

    @NonNull
    public final ImageView getImage() {
      return this.image;
    }

    @NonNull
    public final TextView getNumber() {
      return this.number;
    }

    public RankingRecipeViewHolder(@NonNull View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
