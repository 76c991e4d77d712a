/*
 * RecyclerView adapter for a creator's recipes in which the last entry is always drawn as a footer
 * row. addRecipes inserts each incoming batch just before that footer, and on the first call it
 * appends a blank Recipe to act as the footer. A first entry named NOT_FOUND is drawn as a
 * full-width no-result message instead of a recipe card. Clicks on recipe cards are resolved to a
 * position through the attached RecyclerView and passed to the listener.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import android.content.Context;
import android.text.TextUtils;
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

public class CreatorRecipeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Holds the recipes plus one trailing placeholder whose position is treated as the footer, so
   * its size is also the item count.
   */
  private List<Recipe> recipes = new ArrayList<>();
  private Context context;
  private OnRecipeClickListener listener;
  /**
   * Set only while the adapter is attached; onItemClick needs it to turn a clicked view into a
   * position.
   */
  private RecyclerView recyclerView;

  private static final int ITEM_TYPE_RECIPE = 0;
  private static final int ITEM_TYPE_FOOTER = 1;
  private static final int ITEM_TYPE_RESULT_NONE = 2;

  CreatorRecipeListAdapter(Context context, OnRecipeClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The footer test runs first, so with a single entry position 0 is the footer and the
    // NOT_FOUND check is never reached.
    if (position == getItemCount() - 1) {
      // ページングのフッター
      return ITEM_TYPE_FOOTER;
    } else if (position == 0 && recipes.size() > 0 &&
            TextUtils.equals(recipes.get(position).getName(), "NOT_FOUND")) {
      // ダミーレシピが送っていたらーレシピなし
      return ITEM_TYPE_RESULT_NONE;
    } else {
      return ITEM_TYPE_RECIPE;
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof FooterViewHolder) {
      // Do nothing
    } else if (holder instanceof ResultNoneViewHolder) {
      ResultNoneViewHolder resultNoneViewHolder = (ResultNoneViewHolder) holder;
      resultNoneViewHolder.resultNone.setText(R.string.creator_recipe_not_found);
    } else {
      // Holders reaching this branch were created for ITEM_TYPE_RECIPE, so this position holds a
      // real recipe and not the footer placeholder.
      Recipe recipe = recipes.get(position);
      CreatorRecipeViewHolder creatorRecipeViewHolder =
              (CreatorRecipeViewHolder) holder;

      creatorRecipeViewHolder.calories
              .setText(Formatter.convertOutputFormatKal(context, recipe.getCalorie()));
      creatorRecipeViewHolder.cookingTime
              .setText(recipe.getCookTimeOverview(context));
      creatorRecipeViewHolder.materials
              .setText(recipe.getMaterialSummary());
      creatorRecipeViewHolder.recipeTitle.setText(recipe.getName());
      final String BASE_URL = "https://image.recipes.example/recipe";

      // The recipe's image path is appended to a fixed base URL and loaded at the card's dimension
      // resources.
      ImageUtil.setImage(
              creatorRecipeViewHolder.recipeImage, BASE_URL + recipe.getImage1(),
              R.dimen.creator_recipe_image_width_top,
              R.dimen.creator_recipe_image_height_top);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);

    if (viewType == ITEM_TYPE_RECIPE) {
      View view = inflater.inflate(R.layout.recipe_item_vertical, parent, false);
      // Only recipe cards get a click listener; the footer and no-result rows do not react to
      // taps.
      view.setOnClickListener(this::onItemClick);
      return new CreatorRecipeViewHolder(view);
    } else if (viewType == ITEM_TYPE_RESULT_NONE) {
      View view = inflater.inflate(R.layout.result_none, parent, false);
      return new ResultNoneViewHolder(view);
    } else {
      View view = inflater.inflate(R.layout.footer_space, parent, false);
      return new FooterViewHolder(view);
    }
  }

  private void onItemClick(View view) {
    // Without an attached RecyclerView the position cannot be found, so the click is dropped.
    if (recyclerView == null) {
      return;
    }
    int position = recyclerView.getChildAdapterPosition(view);
    // NO_POSITION means the view is no longer tied to an adapter position, for example while it is
    // being removed; using it as an index would throw.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    listener.onRecipeClick(recipes.get(position));
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  public void addRecipes(List<Recipe> incomingRecipes) {
    if (incomingRecipes == null) {
      return;
    }
    // Example: with 8 recipes plus the footer the count is 9, so the new batch goes in at index 8
    // and pushes the footer to the end.
    int lastPosition = getItemCount() - 1;
    int position = lastPosition;
    if (getItemCount() == 0) {
      // First call: a blank Recipe is appended to the caller's list to serve as the footer, and
      // the whole list goes in at 0. For example, one NOT_FOUND recipe becomes two entries, the
      // no-result row and then the footer. The caller's list is modified.
      incomingRecipes.add(new Recipe());
      position = 0;
    }
    int itemCount = incomingRecipes.size();
    recipes.addAll(position, incomingRecipes);
    notifyItemRangeInserted(position, itemCount);
  }

  interface OnRecipeClickListener {
    void onRecipeClick(Recipe recipe);
  }

  public static class CreatorRecipeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recipe_image)
    ImageView recipeImage;
    @BindView(R.id.recipe_title)
    TextView recipeTitle;
    @BindView(R.id.recipeTypes)
    TextView materials;
    @BindView(R.id.cooking_time)
    TextView cookingTime;
    @BindView(R.id.calories)
    TextView calories;

    private CreatorRecipeViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public static class ResultNoneViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result_none)
    TextView resultNone;

    private ResultNoneViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  private class FooterViewHolder extends RecyclerView.ViewHolder {
    private FooterViewHolder(View view) {
      super(view);
    }
  }
}
