/*
 * Shows related recipes in a RecyclerView, followed by one extra row for a native ad. Recipes
 * arrive through addRecipes and the ad through setAd, and each call triggers a full redraw.
 * getItemViewType splits positions into recipe rows (type 0) and the trailing ad row (type 1), and
 * both onBindViewHolder and onCreateViewHolder branch on that type. Both kinds of row use the same
 * layout and holder, and only recipe rows get a click handler that passes the tapped recipe to the
 * listener.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.util.Formatter;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public final class RelationRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface OnRelationRecipeClickListener {
    void onRecipeClick(Recipe recipe);
  }

  private final Context context;
  private final OnRelationRecipeClickListener listener;

  private final List<Recipe> recipes;
  /**
   * Null until setAd is called. While it is null, the ad row still counts toward getItemCount but
   * is bound with nothing.
   */
  private ADGNativeAd nativeAd;

  public RelationRecipeAdapter(Context context,
      OnRelationRecipeClickListener listener) {
    this.context = context;
    this.listener = listener;
    this.recipes = new ArrayList<>();
  }

  public void setAd(ADGNativeAd ad) {
    nativeAd = ad;
    notifyDataSetChanged();
  }

  public void addRecipes(List<? extends Recipe> recipes) {
    this.recipes.addAll(recipes);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // One more than the number of recipes, which reserves the last position for the ad even before
    // an ad or any recipe is set. With no recipes the count is 1.
    return recipes.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // the row after the last recipe holds the native ad
    if (recipes.size() - 1 >= position) {
      // With 3 recipes, positions 0 to 2 satisfy 2 >= position and return 0, and position 3 falls
      // through to return 1.
      return 0;
    }
    return 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch(getItemViewType(position)) {
      case 0:
        Recipe recipe = recipes.get(position);

        RelationRecipeViewHolder viewHolder = (RelationRecipeViewHolder) holder;
        String url = "https://image.brimeren.co.jp/jp/erecipe" + recipe.getImage1();
        ImageUtil.setImage(viewHolder.getImage(), url,
            R.dimen.main_material_related_recipe_image_width,
            R.dimen.main_material_related_recipe_image_height);
        viewHolder.getName().setText(recipe.getName());
        viewHolder.getMaterials().setText(recipe.getMaterialSummary());
        viewHolder.getCookTime().setText(recipe.getCookTimeOverview(context));
        viewHolder.getCalories().setText(Formatter.convertOutputFormatKal(context, recipe.getCalorie()));
        break;

      case 1:
        // The ad row is left as inflated when no ad has arrived yet. The redraw that setAd
        // triggers binds it later.
        if (nativeAd == null) {
          return;
        }
        RelationRecipeViewHolder viewHolder1 = (RelationRecipeViewHolder) holder;
        ImageUtil.setImage(viewHolder1.getImage(), nativeAd.getIconImage().getUrl(),
            R.dimen.main_material_related_recipe_image_width, R.dimen.main_material_related_recipe_image_height);
        viewHolder1.getName().setText(nativeAd.getTitle().getText());
        viewHolder1.getMaterials().setText(nativeAd.getDesc().getValue());
        // Hands the whole row view to the ad object so it handles taps itself, which is why
        // onCreateViewHolder attaches no click listener for type 1.
        nativeAd.setClickEvent(context, viewHolder1.itemView, null);
        break;

      default:
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.relation_recipe, parent, false);
    final RelationRecipeViewHolder viewHolder = new RelationRecipeViewHolder(view);
    // Only recipe rows get a listener, because recipes.get(position) in the handler would be out
    // of range at the ad row's position.
    if (viewType == 0) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int position = viewHolder.getAdapterPosition();
          if (position == RecyclerView.NO_POSITION) {
            return;
          }
          listener.onRecipeClick(recipes.get(position));
        }
      });
    }
    return viewHolder;
  }

  public static final class RelationRecipeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.name) public TextView name;
    @BindView(R.id.recipeTypes) public TextView materials;
    @BindView(R.id.cook_time) public TextView cookTime;
    @BindView(R.id.calories) public TextView calories;

    public RelationRecipeViewHolder(View view) {
      super(view);
      ButterKnife.bind(RelationRecipeViewHolder.this, view);
    }

    public ImageView getImage() {
      return image;
    }

    public TextView getName() {
      return name;
    }

    public TextView getMaterials() {
      return materials;
    }

    public TextView getCookTime() {
      return cookTime;
    }

    public TextView getCalories() {
      return calories;
    }
  }
}
