/*
 * Feeds a RecyclerView with related recipes, each row showing an image and, optionally, a type
 * label, and reports taps through OnRecipeClickListener. Callers grow the list with appendRecipes,
 * which also sets the label flag for every row and redraws everything. getItemCount,
 * onBindViewHolder and the click handler all read the same recipes list by position. Every row is
 * inflated from one layout and bound through the nested holder.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.pageTypeRelatedRecipe;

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
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public final class PageTypeRelatedRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface OnRecipeClickListener {
    void onRecipeClick(Recipe recipe);
  }

  private final Context context;
  private final OnRecipeClickListener listener;
  private final List<Recipe> recipes;

  /**
   * Applies to all rows at once. Each appendRecipes call overwrites it, so the last call also
   * decides for rows added earlier.
   */
  private boolean hidePageType;

  public PageTypeRelatedRecipeAdapter(Context context, OnRecipeClickListener listener) {
    this.context = context;
    this.listener = listener;
    this.recipes = new ArrayList<>();
  }

  public void appendRecipes(List<? extends Recipe> recipes, boolean hidePageType) {
    this.hidePageType = hidePageType;
    this.recipes.addAll(recipes);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return recipes.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Recipe recipe = recipes.get(position);
    PageTypeRelatedRecipeViewHolder viewHolder = (PageTypeRelatedRecipeViewHolder) holder;
    // The type label is filled in and made visible only when hidePageType is false. Otherwise the
    // label is left untouched.
    if (!hidePageType) {
      viewHolder.getPageType().setText(recipe.getRecipeType().toString(context));
      viewHolder.getPageType().setVisibility(View.VISIBLE);
    }
    String imagePath;
    // Falls back to getImage1() when getImage() is null or empty. For example, image "" and image1
    // "/a.jpg" loads "/a.jpg" appended to the fixed base address.
    if (TextUtils.isEmpty(recipe.getImage())) {
      imagePath = recipe.getImage1();
    } else {
      imagePath = recipe.getImage();
    }
    String url = "https://image.brimeren.co.jp/jp/erecipe" + imagePath;
    ImageUtil.setImage(viewHolder.getImage(), url,
        R.dimen.page_type_related_recipe_image_width, R.dimen.page_type_related_recipe_image_height);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.page_type_related_recipe, parent, false);
    final PageTypeRelatedRecipeViewHolder viewHolder = new PageTypeRelatedRecipeViewHolder(view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is read at tap time, not captured when the holder is created, because the
        // holder is reused for other rows. NO_POSITION shows up while a row is being removed or
        // right after the data changed, and such taps are ignored.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        listener.onRecipeClick(recipes.get(position));
      }
    });
    return viewHolder;
  }

  public static final class PageTypeRelatedRecipeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.page_type) public TextView pageType;
    @BindView(R.id.image) public ImageView image;

    public PageTypeRelatedRecipeViewHolder(View view) {
      super(view);
      ButterKnife.bind(PageTypeRelatedRecipeViewHolder.this, view);
    }

    public TextView getPageType() {
      return pageType;
    }

    public ImageView getImage() {
      return image;
    }
  }
}
