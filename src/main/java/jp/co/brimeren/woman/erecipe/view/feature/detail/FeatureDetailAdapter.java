/*
 * Shows a feature's recipes as cards and reports a tapped card's recipe to the listener. Recipes
 * enter only through addRecipes, which appends. A tap is mapped back to its recipe through the
 * RecyclerView's adapter position, so the adapter keeps a RecyclerView reference between attach
 * and detach.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.util.Formatter;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public class FeatureDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Only grows. Each addRecipes appends, and duplicates are kept.
   */
  private List<Recipe> recipes = new ArrayList<>();

  /**
   * Set only while attached. While it is null, onItemClick ignores taps.
   */
  private RecyclerView recyclerView;
  private Context context;
  private OnRecipeClickListener listener;

  FeatureDetailAdapter(Context context, OnRecipeClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  interface OnRecipeClickListener {
    void onRecipeClick(Recipe recipe);
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.recipe_item_vertical, parent, false);
    // The position is looked up at tap time, so a recycled view reports the recipe bound to it
    // now, not the one from when it was inflated.
    view.setOnClickListener(this::onItemClick);
    return new FeatureRecipeViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Recipe recipe = recipes.get(position);
    FeatureRecipeViewHolder viewHolder = (FeatureRecipeViewHolder) holder;
    viewHolder.calories.setText(Formatter.convertOutputFormatKal(context, recipe.getCalorie()));
    viewHolder.cookingTime.setText(recipe.getCookTimeOverview(context));
    viewHolder.materials.setText(recipe.getMaterialSummary());
    viewHolder.recipeTitle.setText(recipe.getName());
    // The recipe's image path is appended to a fixed base address.
    ImageUtil.setImage(viewHolder.recipeImage,
        "https://images.recipes.example/recipe" + recipe.getImage());
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  void addRecipes(List<Recipe> recipes) {
    // Null or empty input returns early without a refresh.
    if (recipes == null || recipes.isEmpty()) {
      return;
    }

    this.recipes.addAll(recipes);
    // Refreshes the whole list rather than only the appended range.
    notifyDataSetChanged();
  }

  private void onItemClick(View view) {
    if (recyclerView == null) {
      return;
    }

    int position = recyclerView.getChildAdapterPosition(view);
    // NO_POSITION comes back when the view is not a current child or its position is pending after
    // a data change, so the tap is dropped.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    listener.onRecipeClick(recipes.get(position));
  }

  /**
   * The fields are bound by ButterKnife in the private constructor, so a holder made with
   * onCreateViewHolder has them set before onBindViewHolder.
   */
  static class FeatureRecipeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recipe_image) ImageView recipeImage;
    @BindView(R.id.recipe_title) TextView recipeTitle;
    @BindView(R.id.recipeTypes) TextView materials;
    @BindView(R.id.cooking_time) TextView cookingTime;
    @BindView(R.id.calories) TextView calories;

    private FeatureRecipeViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
