/*
 * Shows the saved shopping list in a RecyclerView as one flat list of Recipe objects, some of them
 * placeholders: a summary entry at the top, a NOT_FOUND entry that shows an empty-result message,
 * and a blank footer entry at the end. getItemViewType picks each row's layout from the entry's
 * position and name. onCreateViewHolder inflates that layout and attaches click handlers, and
 * onBindViewHolder fills it. Taps go back to the ActionListener, and the attached RecyclerView
 * held in recyclerView turns a tapped view into a list position. Deleting through a row's popup
 * menu removes the recipe and its materials from storage and then from the list.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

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
import jp.co.brimeren.woman.erecipe.ui.ScalingGridView;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.MaterialUtil;
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListMaterialUtil;
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListUtil;

class ShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  static final String IMAGE_URL = "https://image.cooking.example/jp/images";

  /**
   * Name that marks a placeholder entry; at position 0 it makes the row show the not-found message
   * instead of a recipe.
   */
  static final String NOT_FOUND = "NOT_FOUND";

  /**
   * Name given to the synthetic summary entry, which getItemViewType matches only at position 0.
   */
  private static final String SHOPPING_LIST_SUMMARY = "SHOPPING_LIST_SUMMARY";

  /**
   * View type codes returned by getItemViewType and tested in onCreateViewHolder; any code other
   * than ITEM, SUMMARY or RESULT_NONE inflates the footer layout.
   */
  private static final int ITEM = 0;
  private static final int SUMMARY = 1;
  private static final int FOOTER = 2;
  private static final int RESULT_NONE = 3;

  /**
   * Row tap callbacks: onAddClick comes from the summary row, and onRecipeClick comes from an item
   * row with its entry.
   */
  interface ActionListener {
    void onAddClick();

    void onRecipeClick(Recipe recipe);
  }

  private ActionListener listener;

  /**
   * Backs every row, placeholders included, so an index here is the adapter position.
   */
  List<Recipe> recipes = new ArrayList<>();

  Context context;

  /**
   * Set only while attached; the click handlers and the delete menu do nothing when it is null.
   */
  RecyclerView recyclerView;

  ShoppingListAdapter(Context context, ActionListener listener) {
    this.context = context;
    this.listener = listener;
  }

  /**
   * Fills an item row from the entry at position. The amount text comes from MaterialUtil, and the
   * image URL is IMAGE_URL with the recipe's image1 path appended.
   */
  private void bindItem(ShoppingListItemViewHolder holder, int position) {
    Recipe recipe = recipes.get(position);

    holder.title.setText(recipe.getName());

    String amount = MaterialUtil.getRecipeAmount(
        recipe, MaterialUtil.enableChangeAmount(recipe)
    );
    holder.amount.setText(amount);

    ImageUtil.setImage(
        holder.image,
        IMAGE_URL + recipe.getImage1(),
        R.dimen.shopping_list_image_width,
        R.dimen.shopping_list_image_height
    );

    // The listener keeps the position from this bind and later uses it to find the recipe to
    // delete.
    holder.deleteButton.setOnClickListener(new ItemMenuListener(this, position));
  }

  /**
   * Fills the summary row with a fixed title, a count derived from the list size, and a grid of up
   * to four recipe images.
   */
  private void bindSummary(ShoppingListSummaryViewHolder holder) {
    holder.title.setText(context.getString(R.string.shopping_list_summary_title));

    // the summary row and the footer row are not counted
    holder.amount.setText(
        context.getString(R.string.shopping_list_summary_amount, recipes.size() - 2)
    );

    // Collects, in list order, the first four entries whose image1 is neither null nor empty, and
    // skips the rest. For example, with six entries that all have images, the grid gets entries 0
    // to 3.
    List<Recipe> imageRecipes = new ArrayList<>();
    for (Recipe recipe : recipes) {
      if (!TextUtils.isEmpty(recipe.getImage1())) {
        imageRecipes.add(recipe);

        if (imageRecipes.size() >= 4) {
          break;
        }
      }
    }

    // A new image adapter is built on every bind, so the grid always reflects the current list.
    ShoppingListSummaryImageAdapter adapter = new ShoppingListSummaryImageAdapter(
        context, imageRecipes
    );
    holder.images.setAdapter(adapter);
  }

  /**
   * Removes the entry and redraws the whole list, so view types are worked out again for every
   * position.
   */
  final void removeItem(int position) {
    recipes.remove(position);
    notifyDataSetChanged();
  }

  /**
   * Maps the tapped view back to its adapter position through the attached RecyclerView. A tap
   * made while detached, or one that resolves to NO_POSITION, is ignored.
   */
  private void onItemClick(View view) {
    if (recyclerView == null) {
      return;
    }

    int position = recyclerView.getChildAdapterPosition(view);
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    Recipe recipe = recipes.get(position);
    listener.onRecipeClick(recipe);
  }

  /**
   * The view is not used; the only condition is that the adapter is attached.
   */
  private void onSummaryClick(View view) {
    if (recyclerView == null) {
      return;
    }

    listener.onAddClick();
  }

  /**
   * Appends the given recipes plus placeholders and reports the insert; a null list is ignored.
   * The argument list itself is changed: a summary entry goes at its front, and a blank footer
   * entry is added to its end while this adapter is still empty. For example, three recipes added
   * to an empty adapter become summary, the three recipes, then the footer, which makes five
   * entries.
   */
  public void addRecipes(List<Recipe> recipes) {
    if (recipes == null) {
      return;
    }

    // a summary row goes first when there are two or more recipes
    if (recipes.size() >= 2) {
      Recipe summary = new Recipe();
      summary.setName(SHOPPING_LIST_SUMMARY);
      recipes.add(0, summary);
    }

    // an empty recipe serves as the footer row
    if (getItemCount() == 0) {
      recipes.add(new Recipe());
    }

    // start is the number of entries being added, including placeholders, and is used as the
    // length of the inserted range.
    int start = recipes.size();

    this.recipes.addAll(recipes);

    notifyItemRangeInserted(0, start);
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  /**
   * The last position is always the footer and is checked first. Position 0 is the not-found row
   * or the summary row when its name matches, and any other position is an item. With one
   * NOT_FOUND entry plus the footer, position 0 gives RESULT_NONE and position 1 gives FOOTER.
   */
  @Override
  public int getItemViewType(int position) {
    if (position == getItemCount() - 1) {
      return FOOTER;
    }
    if (position == 0 && recipes.size() > 0
        && TextUtils.equals(recipes.get(position).getName(), NOT_FOUND)) {
      return RESULT_NONE;
    }
    if (position == 0 && recipes.size() > 0
        && TextUtils.equals(recipes.get(position).getName(), SHOPPING_LIST_SUMMARY)) {
      return SUMMARY;
    } else {
      return ITEM;
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);

    // Keeps the RecyclerView so the click handlers can resolve positions.
    this.recyclerView = recyclerView;
  }


  /**
   * Dispatches on the holder's class, not on the view type; any holder not matched earlier is cast
   * to ShoppingListItemViewHolder.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof FooterViewHolder) {
      // do nothing
    } else if (holder instanceof ResultNoneViewHolder) {
      ResultNoneViewHolder viewHolder = (ResultNoneViewHolder) holder;
      viewHolder.resultNone.setText(R.string.shopping_list_not_found);
    } else if (holder instanceof ShoppingListSummaryViewHolder) {
      bindSummary((ShoppingListSummaryViewHolder) holder);
    } else {
      bindItem((ShoppingListItemViewHolder) holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent,
      int viewType
  ) {
    LayoutInflater inflater = LayoutInflater.from(context);

    // Only item and summary rows get click listeners; the not-found and footer rows get none.
    if (viewType == ITEM) {
      View itemView = inflater.inflate(R.layout.shopping_list_item, parent, false);
      itemView.setOnClickListener(v -> onItemClick(v));
      return new ShoppingListItemViewHolder(itemView);
    } else if (viewType == SUMMARY) {
      View itemView = inflater.inflate(R.layout.shopping_list_summary, parent, false);
      itemView.setOnClickListener(v -> onSummaryClick(v));
      return new ShoppingListSummaryViewHolder(itemView);
    } else if (viewType == RESULT_NONE) {
      View itemView = inflater.inflate(R.layout.result_none, parent, false);

      return new ResultNoneViewHolder(itemView);
    } else {
      View itemView = inflater.inflate(R.layout.footer_space, parent, false);
      return new FooterViewHolder(itemView);
    }
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);

    // Clearing the reference turns the click handlers and the delete menu into no-ops while
    // detached.
    this.recyclerView = null;
  }

  /**
   * Holds the blank footer row, which has no bound views.
   */
  private static class FooterViewHolder extends RecyclerView.ViewHolder {
    private FooterViewHolder(View itemView) {
      super(itemView);
    }
  }

  static class ResultNoneViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result_none) TextView resultNone;

    private ResultNoneViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class ShoppingListSummaryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.images) ScalingGridView images;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.amount) TextView amount;

    private ShoppingListSummaryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class ShoppingListItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.amount) TextView amount;
    @BindView(R.id.delete_button) View deleteButton;

    ShoppingListItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Opens a popup menu from one item row's delete button and keeps the adapter and that row's
   * position for the menu action.
   */
  static class ItemMenuListener implements View.OnClickListener {
    final ShoppingListAdapter adapter;
    final int position;

    ItemMenuListener(ShoppingListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
    }

    @Override
    public void onClick(View view) {
      // No menu is shown while the adapter is detached.
      if (adapter.recyclerView == null) {
        return;
      }

      PopupMenu menu = new PopupMenu(adapter.context, view);

      MenuInflater inflater = menu.getMenuInflater();
      // Menu entries come from the shopping_list_item menu resource; only item_delete is acted on.
      inflater.inflate(R.menu.shopping_list_item, menu.getMenu());

      menu.show();

      menu.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    /**
     * Carries out the chosen popup entry for the position stored in its ItemMenuListener.
     */
    static class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
      final ItemMenuListener itemMenuListener;

      MenuItemClickListener(ItemMenuListener itemMenuListener) {
        this.itemMenuListener = itemMenuListener;
      }

      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // The recipe id is read before removal. The recipe and its materials are then deleted from
        // storage, and only after that is the entry removed from the list.
        if (item.getItemId() == R.id.item_delete) {
          String recipeId = itemMenuListener.adapter.recipes.get(
              itemMenuListener.position
          ).getRecipeId();

          ShoppingListUtil.deleteShoppingListRecipe(
              itemMenuListener.adapter.context, recipeId
          );

          ShoppingListMaterialUtil.deleteShoppingListMaterial(
              itemMenuListener.adapter.context, recipeId
          );

          itemMenuListener.adapter.removeItem(itemMenuListener.position);
        }
        // Returns true for every entry, so each click counts as handled.
        return true;
      }
    }
  }
}
