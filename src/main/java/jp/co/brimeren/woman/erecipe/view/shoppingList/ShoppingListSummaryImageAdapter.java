/*
 * Feeds a summary row's image grid. Each cell shows one recipe's image, loaded from
 * ShoppingListAdapter.IMAGE_URL plus that recipe's image1 path at the shopping list image size.
 * Cell views are reused through a ViewHolder stored in each view's tag.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

class ShoppingListSummaryImageAdapter extends BaseAdapter {

  /**
   * Caches the cell's ImageView so that a reused cell skips the lookup.
   */
  static class ViewHolder {
    @BindView(R.id.image) ImageView image;

    private ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  private Context context;

  private List<Recipe> recipes;

  /**
   * Keeps the given list as it is, so the grid shows exactly its entries in order.
   */
  ShoppingListSummaryImageAdapter(Context context, List<Recipe> shoppingListRecipes) {
    this.context = context;
    this.recipes = shoppingListRecipes;
  }

  @Override
  public Recipe getItem(int position) {
    return recipes.get(position);
  }

  @Override
  public int getCount() {
    return recipes.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;

    // A new cell is inflated and tagged with its holder; a reused cell already carries its holder
    // in the tag.
    if (convertView == null) {
      convertView =
          LayoutInflater.from(context).inflate(R.layout.shopping_list_summary_image, parent, false);

      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    Recipe recipe = recipes.get(position);

    ImageUtil.setImage(
        holder.image,
        ShoppingListAdapter.IMAGE_URL + recipe.getImage1(),
        R.dimen.shopping_list_image_width,
        R.dimen.shopping_list_image_height
    );

    return convertView;
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the item id.
    return position;
  }

}
