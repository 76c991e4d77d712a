/*
 * Hosts the shopping list screen. It binds a RecyclerView, loads the stored shopping list through
 * ShoppingListUtil, and hands it to a ShoppingListAdapter, putting in a single NOT_FOUND
 * placeholder when the list is empty. As the adapter's ActionListener, it opens
 * ShoppingListDetailActivity with a null recipe id for the summary tap and with the tapped
 * recipe's id for an item tap.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListUtil;
import jp.co.brimeren.woman.erecipe.view.shoppingList.detail.ShoppingListDetailActivity;

public class ShoppingListFragment
    extends ErrorHandlingFragment
    implements ShoppingListAdapter.ActionListener {
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  private ShoppingListAdapter adapter;

  private Unbinder unbinder;

  /**
   * Needs adapter to be set first. An empty list becomes one entry named NOT_FOUND, so the adapter
   * shows its not-found row.
   */
  private void setShoppingList(List<Recipe> recipes) {
    if (recipes.isEmpty()) {
      List<Recipe> notFound = new ArrayList<>();
      Recipe recipe = new Recipe();
      recipe.setName(ShoppingListAdapter.NOT_FOUND);
      notFound.add(recipe);
      adapter.addRecipes(notFound);
    } else {
      adapter.addRecipes(recipes);
    }
  }

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.shopping_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);

    // Without a context, the view is returned unpopulated and adapter stays null.
    Context context = getContext();
    if (context == null) {
      return view;
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);

    adapter = new ShoppingListAdapter(context, this);
    recyclerView.setAdapter(adapter);

    // The list is read once each time the view is created, after the adapter has been attached.
    setShoppingList(ShoppingListUtil.getShoppingList(context));

    return view;
  }

  @Override
  public void onDestroyView() {
    // Unbinding clears recyclerView, and adapter is dropped too, so a new one is built with the
    // next view.
    unbinder.unbind();

    adapter = null;

    super.onDestroyView();
  }

  @Override
  public void onAddClick() {
    Context context = getContext();
    if (context != null) {
      startActivity(ShoppingListDetailActivity.createIntent(context, null));
    }
  }

  @Override
  public void onRecipeClick(Recipe recipe) {
    Context context = getContext();
    if (context != null) {
      startActivity(ShoppingListDetailActivity.createIntent(context, recipe.getRecipeId()));
    }
  }
}
