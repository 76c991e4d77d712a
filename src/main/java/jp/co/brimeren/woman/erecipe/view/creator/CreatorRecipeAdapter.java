/*
 * Feeds the creator profile grid with one row per recipe in the given list, each showing image,
 * title, material summary, cooking time and calories, and passes row taps to the listener. Rows
 * are recycled through a ViewHolder stored in each view's tag.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.util.Formatter;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;

public class CreatorRecipeAdapter extends BaseAdapter {

    interface OnRecipeClickListener {
        void onRecipeClick(Recipe recipe);
    }

    private Context context;
    private List<Recipe> recipes;
    private OnRecipeClickListener listener;

    CreatorRecipeAdapter(Context context, List<Recipe> recipes, OnRecipeClickListener listener) {
        this.context = context;
        // The list reference is stored as given, so the count and the items always reflect that
        // list's current contents.
        this.recipes = recipes;
        this.listener = listener;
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
        View view;
        // A recycled view already carries its holder in its tag. A new view is inflated against
        // parent without being attached, and gets a holder of its own.
        if (convertView != null) {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.creator_profile_recipe, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        Recipe recipe = getItem(position);
        // The click listener is replaced on each bind, so a recycled row reports the recipe it now
        // shows.
        if (recipe != null) {
            holder.calories.setText(Formatter.convertOutputFormatKal(context, recipe.getCalorie()));
            holder.cookingTime.setText(recipe.getCookTimeOverview(context));
            holder.materials.setText(recipe.getMaterialSummary());
            holder.recipeTitle.setText(recipe.getName());
            // The image path is appended to a fixed base with no separator, and the image is sized
            // by the creator recipe image dimensions.
            ImageUtil.setImage(holder.recipeImage,
                    "https://static.recipes.example/images" + recipe.getImage1(),
                    R.dimen.creator_recipe_image_width, R.dimen.creator_recipe_image_height);

            view.setOnClickListener(v -> onRecipeClicked(recipe, v));
        }
        return view;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its recipe when the list changes.
        return position;
    }

    private void onRecipeClicked(Recipe recipe, View view){
        listener.onRecipeClick(recipe);
    }

    static class ViewHolder {
        @BindView(R.id.recipe_image) ImageView recipeImage;
        @BindView(R.id.recipe_title) TextView recipeTitle;
        @BindView(R.id.recipeTypes) TextView materials;
        @BindView(R.id.cooking_time) TextView cookingTime;
        @BindView(R.id.calories) TextView calories;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
