/*
 * Lists recipes related by main material as cards in a RecyclerView. addRecipes appends recipes
 * and redraws the list. onCreateViewHolder inflates a card and attaches one
 * MainMaterialRelatedRecipeClickListener to it. onBindViewHolder fills the card's image, name,
 * material summary, cook time and calories from the recipe at that position. The click listener
 * reads the recipe list and the listener back through the static accessors, so both are shared
 * between the adapter and every click listener it creates.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.mainMaterialRelatedRecipe;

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

public final class MainMaterialRelatedRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Created empty in the constructor and only ever appended to; list positions match adapter
     * positions.
     */
    private final List<Recipe> recipes;

    private final OnRecipeClickListener listener;

    public MainMaterialRelatedRecipeAdapter(Context context,
        OnRecipeClickListener listener) {
        this.context = context;
        this.listener = listener;
        recipes = new ArrayList<>();
    }

    // Accessors used by MainMaterialRelatedRecipeClickListener
    public static final OnRecipeClickListener getListener(MainMaterialRelatedRecipeAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the adapter's own list object, so a click listener sees recipes added after its card
     * was created.
     */
    public static final List<Recipe> getRecipes(MainMaterialRelatedRecipeAdapter adapter) {
        return adapter.recipes;
    }

    /**
     * Accepts lists of any Recipe subtype. Duplicates are kept, and every visible card is rebound.
     */
    public final void addRecipes(List<? extends Recipe> recipes) {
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
        // The cast holds because onCreateViewHolder only creates
        // MainMaterialRelatedRecipeViewHolder cards.
        MainMaterialRelatedRecipeViewHolder recipesHolder = (MainMaterialRelatedRecipeViewHolder) holder;
        // The image is requested for every card. The recipe's image path is appended to a fixed
        // base prefix, and the size comes from the card's dimension resources.
        ImageUtil.setImage(recipesHolder.getImage(), "https://images.example/recipe" + recipe.getImage1()
            , R.dimen.main_material_related_recipe_image_width,
            R.dimen.main_material_related_recipe_image_height);
        recipesHolder.getName().setText(recipe.getName());
        recipesHolder.getMaterials().setText(recipe.getMaterialSummary());
        // Cook time and calories both need the Context to turn the recipe's values into display
        // text.
        recipesHolder.getCookTime().setText(recipe.getCookTimeOverview(context));
        recipesHolder.getCalories().setText(Formatter.convertOutputFormatKal(context, 
            recipe.getCalorie()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_material_related_recipe, parent, false);
        MainMaterialRelatedRecipeViewHolder vh = new MainMaterialRelatedRecipeViewHolder(view);
        // One listener is attached per created card, not per bind. It finds the position only when
        // tapped, so the same listener stays correct as the card is recycled for other recipes.
        view.setOnClickListener( (View.OnClickListener)((new MainMaterialRelatedRecipeClickListener(vh, view, this))));

        return (RecyclerView.ViewHolder)vh;
    }

    /**
     * The fields are public and also exposed through getters, which onBindViewHolder uses.
     */
    public static final class MainMaterialRelatedRecipeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.recipeTypes)
        public TextView materials;
        @BindView(R.id.cook_time)
        public TextView cookTime;
        @BindView(R.id.calories)
        public TextView calories;

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getName() {
            return this.name;
        }

        public final TextView getMaterials() {
            return this.materials;
        }

        public final TextView getCookTime() {
            return this.cookTime;
        }

        public final TextView getCalories() {
            return this.calories;
        }

        public MainMaterialRelatedRecipeViewHolder(View view) {
            super(view);
            // Binds the five annotated fields once per card, before any bind call reads them.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecipeClickListener {
        void onRecipeClick(Recipe recipe);
    }
}
