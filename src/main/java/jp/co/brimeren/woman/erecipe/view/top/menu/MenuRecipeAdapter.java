/*
 * Shows a menu as one flat list in which each recipe has a header row followed by rows for its
 * displayed ingredients. Every row, header or ingredient, is a Material; a header is a Material
 * whose name is the marker string and whose recipe id points back into the stored recipe list.
 * getItemViewType uses that name to tell the two apart, and onCreateViewHolder inflates the
 * matching layout and sends header taps to the listener. onBindViewHolder fills in either the
 * recipe's picture and figures or the ingredient's name, amount and optional substitute.
 */
package jp.co.brimeren.woman.erecipe.view.top.menu;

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
import java.util.NoSuchElementException;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.detail.Material;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.util.Formatter;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.util.MaterialUtil;

import kotlin.Pair;

public final class MenuRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final int recipeViewType = 0;
	private static final int materialViewType = 1;
	/**
	 * A row whose material name equals this string exactly (case-sensitive) is a recipe header.
	 */
	private static final String recipeMarker = "menu_recipe";

	private final Context context;
	private final OnRecipeClickListener listener;
	/**
	 * Recipes of the current menu, searched by id to resolve header rows; setMenu replaces it.
	 */
	private List<Recipe> recipes;
	private List<Material> materials;

	public MenuRecipeAdapter(Context context, OnRecipeClickListener listener) {
		this.context = context;
		this.listener = listener;
		this.recipes = new ArrayList();
		this.materials = new ArrayList();
	}

	@Override
	public int getItemCount() {
		// Header rows are counted too. For example, two recipes with three and two displayed
		// ingredients give 2 + 3 + 2 = 7 rows.
		return this.materials.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Example: for rows [header A, a1, a2, header B], position 3 gives recipeViewType and
		// position 1 gives materialViewType.
		return TextUtils.equals(this.materials.get(position).getMaterialName(), recipeMarker) ? recipeViewType : materialViewType;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof MenuRecipeAdapter.MenuRecipeViewHolder) {
			// The recipe is looked up on every bind, and findRecipe throws if the header's id is
			// not among the recipes.
			Recipe recipe = this.findRecipe(this.materials.get(position).getRecipeId());
			bindRecipe((MenuRecipeAdapter.MenuRecipeViewHolder)holder, recipe);
		} else if (holder instanceof MenuRecipeAdapter.MaterialViewHolder) {
			Material material = this.materials.get(position);
			bindMaterial((MenuRecipeAdapter.MaterialViewHolder)holder, material);
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(this.context);
		RecyclerView.ViewHolder viewHolder;
		View view;
		if (viewType == recipeViewType) {
			view = inflater.inflate(R.layout.menu_recipe, parent, false);
			viewHolder = new MenuRecipeAdapter.MenuRecipeViewHolder(view);
			// The position is read at tap time rather than when the holder is created, because a
			// holder is reused for different rows.
			view.setOnClickListener(clickedView -> {
				String recipeId = this.materials.get(viewHolder.getLayoutPosition()).getRecipeId();
				this.listener.onRecipeClick(this.findRecipe(recipeId));
			});
		} else {
			view = inflater.inflate(R.layout.menu_recipe_material, parent, false);
			viewHolder = new MenuRecipeAdapter.MaterialViewHolder(view);
		}

		return viewHolder;
	}

	/**
	 * Linear search in list order, so with duplicate ids the first recipe wins. TextUtils.equals
	 * also treats two null ids as equal. Throws NoSuchElementException when nothing matches.
	 */
	private final Recipe findRecipe(String recipeId) {
		for (Recipe recipe : this.recipes) {
			if (TextUtils.equals(recipe.getRecipeId(), recipeId)) {
				return recipe;
			}
		}

		throw new NoSuchElementException("Collection contains no element matching the predicate.");
	}

	/**
	 * For each recipe in order, adds a marker header and then that recipe's displayed materials.
	 * Rows replace the existing list.
	 */
	public final void setMenu(Menu menu) {
		// menu and its recipe list must both be non-null; recipes.size() and the loop below read
		// them.
		List<Recipe> recipes = menu.getRecipes();
		this.recipes = recipes;
		this.materials.clear();
		List<Pair<Material, List<Material>>> recipeMaterials = new ArrayList<>(recipes.size());

		for (Recipe recipe : recipes) {
			// A marker material stands for the recipe header row that precedes the recipe's materials.
			Material material = new Material();
			material.setMaterialName(recipeMarker);
			material.setRecipeId(recipe.getRecipeId());
			// Only the materials that MaterialUtil returns as displayed become rows.
			List<Material> displayedMaterials = MaterialUtil.getDisplayedMaterials(this.context, recipe.getMaterials());
			recipeMaterials.add(new Pair<>(material, displayedMaterials));
		}

		// Flattens the pairs in recipe order. For example, recipes A(a1, a2) and B(b1) give [A,
		// a1, a2, B, b1].
		for (Pair<Material, List<Material>> pair : recipeMaterials) {
			this.materials.add(pair.getFirst());
			this.materials.addAll(pair.getSecond());
		}

		this.notifyDataSetChanged();
	}

	private final void bindRecipe(MenuRecipeAdapter.MenuRecipeViewHolder holder, Recipe recipe) {
		// Appends the recipe's image path to a fixed base address and sizes the image from the
		// menu image dimensions.
		ImageUtil.setImage(holder.getImage(), "https://image.example/recipe" + recipe.getImage(), R.dimen.menu_image_width, R.dimen.menu_image_height);
		holder.getRecipeType().setText(recipe.getRecipeType().toString(this.context));
		holder.getName().setText(recipe.getName());
		holder.getCalories().setText(Formatter.convertOutputFormatKal(this.context, recipe.getCalorie()));
		holder.getCookTime().setText(recipe.getCookTimeOverview(this.context));
	}

	private final void bindMaterial(MenuRecipeAdapter.MaterialViewHolder holder, Material material) {
		this.bindMaterialName(material, holder.getName(), false);
		this.bindAmount(material, holder.getAmount());
		this.bindSubstitute(material, holder);
	}

	private final void bindMaterialName(Material material, TextView name, boolean substitute) {
		// Holders are recycled, so visibility is set on both branches; otherwise a hidden view
		// would stay hidden for the next row.
		if (TextUtils.isEmpty(material.getMaterialName())) {
			name.setVisibility(View.GONE);
		} else {
			name.setText(MaterialUtil.getMaterialName(this.context, material, substitute));
			name.setVisibility(View.VISIBLE);
		}

	}

	private final void bindAmount(Material material, TextView amount) {
		// A null or empty amount text hides the view; as with the name, the visible state is
		// restored explicitly.
		String amountText = MaterialUtil.getMaterialAmounts(this.context, material);
		if (TextUtils.isEmpty(amountText)) {
			amount.setVisibility(View.GONE);
		} else {
			amount.setText(amountText);
			amount.setVisibility(View.VISIBLE);
		}

	}

	private final void bindSubstitute(Material material, MenuRecipeAdapter.MaterialViewHolder holder) {
		// With no substitution name the whole substitute block is hidden. Otherwise a substitute
		// material is built and bound through the same name and amount rules, with true as the
		// substitute flag.
		if (TextUtils.isEmpty(material.getSubstitutionMaterialName())) {
			holder.getSubstitute().setVisibility(View.GONE);
		} else {
			Material substituteMaterial = MaterialUtil.createSubstituteMaterial(material);
			this.bindMaterialName(substituteMaterial, holder.getSubstituteName(), true);
			this.bindAmount(substituteMaterial, holder.getSubstituteAmount());
			holder.getSubstitute().setVisibility(View.VISIBLE);
		}

	}

	public interface OnRecipeClickListener {
		void onRecipeClick(Recipe recipe);
	}

	/**
	 * Header row views, bound by ButterKnife in the constructor; the getters return the bound
	 * views.
	 */
	public static final class MenuRecipeViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.calories)
		public TextView calories;
		@BindView(R.id.cook_time)
		public TextView cookTime;
		@BindView(R.id.image)
		public ImageView image;
		@BindView(R.id.name)
		public TextView name;
		@BindView(R.id.recipe_type)
		public TextView recipeType;

		public MenuRecipeViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		public final TextView getCalories() {
			return this.calories;
		}

		public final TextView getCookTime() {
			return this.cookTime;
		}

		public final ImageView getImage() {
			return this.image;
		}

		public final TextView getName() {
			return this.name;
		}

		public final TextView getRecipeType() {
			return this.recipeType;
		}
	}

	/**
	 * Ingredient row views; substitute is the container that bindSubstitute shows or hides.
	 */
	public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.amount)
		public TextView amount;
		@BindView(R.id.recipeType)
		public View material;
		@BindView(R.id.name)
		public TextView name;
		@BindView(R.id.substitute)
		public View substitute;
		@BindView(R.id.substitute_amount)
		public TextView substituteAmount;
		@BindView(R.id.substitute_name)
		public TextView substituteName;

		public MaterialViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		public final TextView getAmount() {
			return this.amount;
		}

		public final TextView getName() {
			return this.name;
		}

		public final View getSubstitute() {
			return this.substitute;
		}

		public final TextView getSubstituteAmount() {
			return this.substituteAmount;
		}

		public final TextView getSubstituteName() {
			return this.substituteName;
		}
	}
}
