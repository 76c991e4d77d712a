/*
 * Shows a fragment's favorite recipes as a vertical list. The last element is a placeholder Recipe
 * that renders as empty footer space, and a first element named by a marker string renders as a
 * not-found message instead of a recipe row. The fragment feeds the list through setRecipes for a
 * fresh page and addRecipes for later pages. Row taps and the delete menu item are reported back
 * through OnRecipeActionListener, which the fragment implements.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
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

public class FavoriteRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type ids; getItemViewType produces them and onCreateViewHolder maps each to its layout
   * and holder.
   */
  private static final int TYPE_NORMAL = 0;
  private static final int TYPE_SPACE_FOOTER = 1;
  private static final int TYPE_NOT_FOUND = 2;
  private static final int TYPE_SEARCH_NOT_FOUND = 3;

  /**
   * Starts empty, and setRecipes replaces this reference with the caller's own list.
   */
  private List<Recipe> recipes = new ArrayList<>();
  private Context context;
  private OnRecipeActionListener listener;

  private void openRecipe(Recipe recipe, View view) {
    listener.onRecipeClick(recipe);
  }

  /**
   * Only the delete item triggers a callback, but true is returned for any item, so every click
   * counts as handled.
   */
  private boolean onPopupMenuItemClick(Recipe recipe, int position, MenuItem menuItem) {
    if (menuItem.getItemId() == R.id.item_delete) {
      // The position is the one captured when the row was last bound; the listener uses it later
      // to remove the row.
      listener.onDeleteFavorite(recipe.getRecipeId(), position);
    }
    return true;
  }

  private void showPopupMenu(Recipe recipe, int position, View anchor) {
    PopupMenu popup = new PopupMenu(context, anchor);
    MenuInflater inflater = popup.getMenuInflater();
    inflater.inflate(R.menu.favorite_recipe, popup.getMenu());
    popup.show();
    // The listener is attached after show, which still works because item clicks can only arrive
    // after the menu is on screen.
    popup.setOnMenuItemClickListener(item -> onPopupMenuItemClick(recipe, position, item));
  }

  /**
   * Inserts before the trailing footer placeholder. For example, with 20 recipes plus the footer,
   * getItemCount is 21, so the new items go in at index 20 and the footer moves to the end. The
   * list must already hold the footer: on an empty list the index would be -1 and addAll throws.
   */
  public void addRecipes(List<Recipe> recipes) {
    int positionInsert = getItemCount() - 1;
    this.recipes.addAll(positionInsert, recipes);
    notifyItemRangeInserted(positionInsert, recipes.size());
  }

  public void removeRecipe(int position) {
    recipes.remove(position);
    // A full refresh rebinds the visible rows, so their click lambdas capture the shifted
    // positions rather than the stale ones.
    notifyDataSetChanged();
  }

  /**
   * Appends the footer placeholder to the caller's list and keeps that same list, so the caller's
   * list is changed and later edits here show up in it.
   */
  public void setRecipes(List<Recipe> recipes) {
    recipes.add(new Recipe());//Add footer space
    this.recipes = recipes;
    notifyDataSetChanged();
  }

  public FavoriteRecipeAdapter(Context context, OnRecipeActionListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The footer check comes first, so a one-element list is treated as footer even if that
    // element carries a not-found marker.
    int type = TYPE_NORMAL;
    if (position == getItemCount() - 1) {
      type = TYPE_SPACE_FOOTER;
    } else if (position == 0 && TextUtils.equals(recipes.get(position).getName(), "NOT_FOUND")) {
      type = TYPE_NOT_FOUND;
    } else if (position == 0 && TextUtils.equals(
        recipes.get(position).getName(), "NOT_FOUND_SEARCH_RESULT")) {
      type = TYPE_SEARCH_NOT_FOUND;
    }
    return type;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Holders are matched by class, not by view type; the footer holder needs no data.
    if (holder instanceof FooterSpaceViewHolder) {
    } else if (holder instanceof ResultNoneViewHolder) {
      ((ResultNoneViewHolder) holder).resultNone.setText(R.string.favorite_recipe_not_found);
    } else if (holder instanceof SearchResultNoneViewHolder) {
      ((SearchResultNoneViewHolder) holder).resultNone.setText(
          R.string.favorite_search_recipe_not_found);
    } else {
      Recipe recipe = recipes.get(position);
      FavoriteRecipeViewHolder viewHolder = (FavoriteRecipeViewHolder) holder;
      // The recipe's image path is appended to a fixed base URL and loaded at the size given by
      // the two dimension resources.
      ImageUtil.setImage(viewHolder.image, "https://image.recipes.example/jp/recipe" + recipe.getImage1(),
          R.dimen.favorite_recipe_image_width, R.dimen.favorite_recipe_image_height);
      viewHolder.name.setText(recipe.getName());
      viewHolder.materials.setText(recipe.getMaterialSummary());
      viewHolder.cookingTime.setText(recipe.getCookTimeOverview(context));
      viewHolder.calories.setText(Formatter.convertOutputFormatKal(context, recipe.getCalorie()));
      viewHolder.recipe.setOnClickListener(view -> openRecipe(recipe, view));
      // The position captured here is the one passed to onDeleteFavorite if the user later picks
      // delete from this row's menu.
      viewHolder.popupMenu.setOnClickListener(view -> showPopupMenu(recipe, position, view));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    switch (viewType) {
      case TYPE_SPACE_FOOTER:
        return new FooterSpaceViewHolder(
            inflater.inflate(R.layout.footer_space, parent, false));
      case TYPE_NORMAL:
        return new FavoriteRecipeViewHolder(
            inflater.inflate(R.layout.favorite_recipe, parent, false));
      case TYPE_NOT_FOUND:
        return new ResultNoneViewHolder(inflater.inflate(R.layout.result_none, parent, false));
      case TYPE_SEARCH_NOT_FOUND:
        return new SearchResultNoneViewHolder(
            inflater.inflate(R.layout.result_none, parent, false));
      // Any unknown view type falls back to footer space, so this method never returns null.
      default:
        return new FooterSpaceViewHolder(
            inflater.inflate(R.layout.footer_space, parent, false));
    }
  }

  /**
   * Holds a footer_space view with no bound fields; it only reserves room at the end of the list.
   */
  private class FooterSpaceViewHolder extends RecyclerView.ViewHolder {
    FooterSpaceViewHolder(View itemView) {
      super(itemView);
    }
  }

  static class FavoriteRecipeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.favorite_recipe)
    View recipe;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.recipeTypes)
    TextView materials;

    @BindView(R.id.cooking_time)
    TextView cookingTime;

    @BindView(R.id.calories)
    TextView calories;

    @BindView(R.id.action_menu)
    View popupMenu;

    private FavoriteRecipeViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  static class ResultNoneViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result_none)
    TextView resultNone;

    private ResultNoneViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Uses the same layout and id as ResultNoneViewHolder; a separate class lets onBindViewHolder
   * choose the search-specific text.
   */
  static class SearchResultNoneViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result_none)
    TextView resultNone;

    private SearchResultNoneViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Implemented by the owning fragment: a row tap opens the recipe, and the menu's delete item
   * passes the recipe id and row position.
   */
  public interface OnRecipeActionListener {
    void onRecipeClick(Recipe recipe);

    void onDeleteFavorite(String recipeId, int position);
  }
}
