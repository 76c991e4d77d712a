/*
 * Lists ranked recipes in a RecyclerView with three row kinds: recipe rows, a no-results row at
 * position 0 and a trailing spacer footer. The footer is an empty Recipe stored as the last entry
 * of the recipes list, so adapter positions map directly onto list indices. Once anything has been
 * added, the last index is the footer. A click on a recipe row is resolved to a position through
 * the attached RecyclerView, and the recipe at that position is passed to the listener.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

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
import jp.co.brimeren.woman.erecipe.util.RankingUtil;

public class RankingContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds the spacer layout and binds no data.
   */
  private class FooterViewHolder extends RecyclerView.ViewHolder {

    private FooterViewHolder(View view) {
      super(view);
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

  public static class RankingRecipeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ranking_list_item_number) TextView rankingNumber;
    @BindView(R.id.ranking_list_item_image_view) ImageView imageView;
    @BindView(R.id.ranking_list_item_name) TextView name;
    @BindView(R.id.ranking_list_item_material) TextView material;
    @BindView(R.id.ranking_list_item_cooking_time) TextView cookingTime;
    @BindView(R.id.ranking_list_item_calories) TextView calories;

    private RankingRecipeViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  interface ItemClickListener {
      void onItemClick(Recipe recipe);
  }

  /**
   * After the first addRecipes call, the last entry is the footer placeholder.
   */
  private List<Recipe> recipes = new ArrayList<>();
  private Context context;
  /**
   * Set only while the adapter is attached; handleItemClick needs it to turn a clicked view into a
   * position.
   */
  private RecyclerView recyclerView;
  private ItemClickListener listener;

  RankingContentAdapter(Context context, ItemClickListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView rv) {
    super.onAttachedToRecyclerView(rv);
    recyclerView = rv;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView rv) {
    super.onDetachedFromRecyclerView(rv);
    recyclerView = null;
  }

  private void handleItemClick(View v) {
    RecyclerView rv = recyclerView;
    // Clicks that arrive after detach are ignored.
    if (rv == null) return;

    int position = rv.getChildAdapterPosition(v);
    // A view that is no longer backed by adapter data, such as one being removed, reports
    // NO_POSITION, and its click is dropped.
    if (position == RecyclerView.NO_POSITION) return;
    listener.onItemClick(recipes.get(position));
  }

  public void addRecipes(List<Recipe> list) {
    if (list == null) return;

    // new recipes go in front of the trailing footer item
    int insertPos = getItemCount() - 1;
    // On the first call the footer is appended to the caller's own list, which changes that list,
    // and the whole list including the footer is inserted at 0. Example: 10 recipes in gives a
    // list of 11, insertPos 0 and count 11. A later call with 4 recipes gives insertPos 10, and
    // the footer moves to index 14.
    if (getItemCount() == 0) {
      list.add(new Recipe());
      insertPos = 0;
    }
    int count = list.size();
    recipes.addAll(insertPos, list);
    notifyItemRangeInserted(insertPos, count);
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The footer check comes first, so a list holding only the footer is never treated as the
    // no-results row; a first recipe named "NOT_FOUND" turns position 0 into the no-results row.
    if (position == getItemCount() - 1) {
      return 1; // footer
    } else if (position == 0 && recipes.size() > 0 && TextUtils.equals(recipes.get(position).getName(), "NOT_FOUND")) {
      return 2; // no results
    } else {
      return 0; // recipe row
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view;

    // Only recipe rows get a click listener; view type 1 and any unknown type fall through to the
    // footer.
    switch (viewType) {
      case 0: {
        view = inflater.inflate(R.layout.ranking_list_item, parent, false);
        view.setOnClickListener(v -> handleItemClick(v));
        return new RankingRecipeViewHolder(view);
      }
      case 2: {
        view = inflater.inflate(R.layout.result_none, parent, false);
        return new ResultNoneViewHolder(view);
      }
      case 1:
      default: {
        view = inflater.inflate(R.layout.footer_space, parent, false);
        return new FooterViewHolder(view);
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The footer has nothing to bind.
    if (holder instanceof FooterViewHolder) return;

    if (holder instanceof ResultNoneViewHolder) {
      ResultNoneViewHolder viewHolder = (ResultNoneViewHolder) holder;
      viewHolder.resultNone.setText(R.string.ranking_list_not_found);
      return;
    }

    Recipe recipe = recipes.get(position);
    RankingRecipeViewHolder viewHolder = (RankingRecipeViewHolder) holder;
    // The rank is the 1-based position, so position 0 shows rank 1.
    RankingUtil.setRankingNumberViewAttributes(context, viewHolder.rankingNumber, position + 1);
    // The recipe's image path is appended to a fixed base URL and loaded at the size given by the
    // two dimension resources.
    ImageUtil.setImage(viewHolder.imageView, "https://image.recipes.example/jp/recipe" + recipe.getImage1(),
        R.dimen.ranking_list_recipe_image_width, R.dimen.ranking_list_recipe_image_height);
    viewHolder.name.setText(recipe.getName());
    viewHolder.material.setText(recipe.getMaterialSummary());
    viewHolder.cookingTime.setText(recipe.getCookTimeOverview(context));
    viewHolder.calories.setText(Formatter.convertOutputFormatKal(context, recipe.getCalorie()));
  }
}
