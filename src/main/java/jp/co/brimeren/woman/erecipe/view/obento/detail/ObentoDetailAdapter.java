/*
 * Shows an obento's recipes as cards with an image, name, materials summary, cooking time and
 * calories. Recipes are appended with addRecipes. While attached, the adapter keeps its
 * RecyclerView so that onItemClick, set on every card when it is created, can map the clicked card
 * to a position and pass that recipe to the listener.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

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

/**
 * お弁当詳細画面のレシピアダプタです。
 */
class ObentoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private OnRecipeClickListener listener;
  private RecyclerView recyclerView;
  private List<Recipe> recipes = new ArrayList<>();

  ObentoDetailAdapter(Context context, OnRecipeClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * In ObentoDetailFragment this is called once, on a newly created and still empty adapter for
   * each created view.
   */
  public void addRecipes(List<Recipe> recipes) {
    this.recipes.addAll(recipes);
    // 追加分を通知する
    notifyItemRangeInserted(0, recipes.size());
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ObentoRecipeViewHolder holder = (ObentoRecipeViewHolder) viewHolder;
    Recipe recipe = recipes.get(position);
    // レシピ画像とテキストを設定する
    holder.calories.setText(Formatter.convertOutputFormatKal(context, recipe.getCalorie()));
    holder.cookingTime.setText(recipe.getCookTimeOverview(context));
    holder.materials.setText(recipe.getMaterialSummary());
    holder.name.setText(recipe.getName());

    // Unlike the weekly list, this image load is also given the width and height dimension
    // resources for recipe images.
    ImageUtil.setImage(holder.image, "https://images.cooking.example/jp/cooking" + recipe.getImage(),
        R.dimen.obento_recipe_image_width, R.dimen.obento_recipe_image_height);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.recipe_item_vertical, parent, false);
    // Every card shares one handler. The position is looked up at click time, so the holder does
    // not need to store its recipe.
    view.setOnClickListener(this::onItemClick);
    return new ObentoRecipeViewHolder(view);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  private void onItemClick(View view) {
    // Clicks while detached are dropped, since there is no RecyclerView to look up a position in.
    if (recyclerView == null) {
      return;
    }
    // クリックされたビューの位置を取得する
    int position = recyclerView.getChildAdapterPosition(view);
    // NO_POSITION means the card has no current adapter position, so no recipe is opened.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    listener.onRecipeClicked(recipes.get(position));
  }

  static class ObentoRecipeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recipe_image)
    ImageView image;
    @BindView(R.id.recipe_title)
    TextView name;
    @BindView(R.id.recipeTypes)
    TextView materials;
    @BindView(R.id.cooking_time)
    TextView cookingTime;
    @BindView(R.id.calories)
    TextView calories;

    private ObentoRecipeViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  interface OnRecipeClickListener {

    void onRecipeClicked(Recipe recipe);
  }
}
