/*
 * Builds the fragment's whole view in code: a RecyclerView list whose adapter is filled once, at
 * creation, from the locally stored shopping list. The adapter holds either a summary over every
 * saved recipe or the arranged, sorted materials of one recipe. The one-recipe adapter reports
 * taps back to this fragment, which logs an analytics event and opens the recipe's detail screen.
 * The analytics manager is filled by component.inject in injectFragmentComponent.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.base.BaseFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.detail.Material;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.MaterialUtil;
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

/**
 * Stands in for the missing fragment of ShoppingListDetailActivity: shows the materials of one
 * shopping-list recipe (argument recipe_id), or of all of them when recipe_id is null or empty,
 * through ShoppingListDetailAdapter.
 */
public class ShoppingListDetailFragment extends BaseFragment
    implements ShoppingListDetailAdapter.RecipeClickListener {

  /**
   * The summary header has three image views.
   */
  private static final int SUMMARY_IMAGE_COUNT = 3;

  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Context context = inflater.getContext();
    RecyclerView recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // A missing arguments bundle is handled the same way as a missing recipe_id, so it also leads
    // to the all-recipes summary.
    String recipeId = getArguments() == null ? null : getArguments().getString("recipe_id");
    recyclerView.setAdapter(createAdapter(context, recipeId));
    return recyclerView;
  }

  /**
   * Chooses the adapter's content: a null or empty id gives the summary of all stored recipes, and
   * any other id gives that one recipe's materials.
   */
  private ShoppingListDetailAdapter createAdapter(Context context, String recipeId) {
    if (recipeId == null || recipeId.isEmpty()) {
      ShoppingListDetailAdapter adapter = new ShoppingListDetailAdapter(context);
      List<String> names = new ArrayList<>();
      List<String> imageUrls = new ArrayList<>();
      List<Material> materials = new ArrayList<>();
      for (Recipe recipe : ShoppingListUtil.getShoppingList(context)) {
        names.add(recipe.getName());
        // Only the first three recipes supply an image. For example, five saved recipes give five
        // names but three image URLs.
        if (imageUrls.size() < SUMMARY_IMAGE_COUNT) {
          imageUrls.add(recipe.getImage1());
        }
        // A recipe whose materials are null still adds its name, and its image if it is among the
        // first three, but adds no materials.
        if (recipe.getMaterials() != null) {
          materials.addAll(recipe.getMaterials());
        }
      }
      adapter.addSections(names, imageUrls, materials);
      return adapter;
    }
    // Only this branch passes the fragment as the click listener. The summary adapter gets none.
    ShoppingListDetailAdapter adapter = new ShoppingListDetailAdapter(context, recipeId, this);
    Recipe recipe = ShoppingListUtil.getShoppingListRecipe(context, recipeId);
    // If no stored recipe has this id, or the recipe has no materials, the adapter is returned
    // with nothing added.
    if (recipe != null && recipe.getMaterials() != null) {
      // Merging records each material's recipe id, which the adapter's check marks rely on.
      adapter.addMaterials(recipe.getImage1(),
          MaterialUtil.sort(MaterialUtil.arrangeMaterials(recipe.getMaterials())));
    }
    return adapter;
  }

  @Override
  public void onRecipeClick(String recipeId) {
    Context context = getContext();
    // A tap that arrives after the fragment is detached does nothing: no event is logged and no
    // screen is opened.
    if (context == null) {
      return;
    }
    firebaseAnalyticsManager.sendEvent("shoppingListDetail_recipe", recipeId);
    startActivity(RecipeDetailActivity.createIntent(context, recipeId));
  }
}
