/*
 * Fragment that pages through one creator's recipes and shows them in a two-column grid.
 * onCreateView reads the creator id from its arguments, installs the adapter and requests the
 * first batch. An endless-scroll listener then requests more batches, each time passing the number
 * of recipes already loaded. Results flow through showSearchResult into the adapter, and an empty
 * first result becomes a no-result row. Tapping a recipe logs an analytics event and opens the
 * recipe detail screen.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchRecipeResult;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.EndlessScrollListener;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class CreatorRecipeListFragment extends ErrorHandlingFragment
        implements CreatorRecipeListAdapter.OnRecipeClickListener {
  @Inject
  ApiManager apiManager;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  private Subscription subscription = j.s.d_2.b();
  private Unbinder unbinder;
  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  private CreatorRecipeListAdapter adapter;
  private String creatorId;

  @Override
  protected void injectFragmentComponent(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public void onRecipeClick(Recipe recipe) {
    // Without a context the tap is ignored entirely, so neither the event nor the detail screen is
    // sent.
    Context context = getContext();
    if (context != null) {
      Map<String, String> params = new HashMap<>();
      params.put("item_name", recipe.getName());
      firebaseAnalyticsManager.sendEvent("creatorRecipeList_recipe", recipe.getRecipeId(), params);
      startActivity(RecipeDetailActivity.createIntent(context, recipe.getRecipeId()));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.creator_recipe_list_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    Bundle arguments = getArguments();
    // Missing arguments or a missing context leave the grid without a layout manager or adapter,
    // so no request is made.
    if (arguments == null) {
      return view;
    }
    creatorId = arguments.getString("creator_id");

    Context context = getContext();
    if (context == null) {
      return view;
    }
    GridLayoutManager lm = new GridLayoutManager(context, 2);
    lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Recipe cards take one of the two columns, while the footer and no-result rows (any type
        // other than 0) span both. Before the adapter exists, and after onDestroyView clears it,
        // each position counts as one column.
        if (adapter == null) {
          return 1;
        }
        return // 結果なしと footer が横一列に並ぶ
                adapter.getItemViewType(position) != 0 ? 2 : 1;
      }
    });
    recyclerView.setLayoutManager(lm);
    adapter = new CreatorRecipeListAdapter(context, this);
    recyclerView.setAdapter(adapter);

    progressBar.setVisibility(View.VISIBLE);
    // The first request passes 0; later ones pass the number of loaded entries, not counting the
    // footer.
    loadRecipes(0);
    recyclerView.addOnScrollListener(new EndlessScrollListener((GridLayoutManager) recyclerView.getLayoutManager()) {
      @Override
      public void onLoadMore(int totalItemsCount) {
        // A count of 1 or less means only the footer, or nothing, is present, so no further batch
        // is requested yet.
        if (totalItemsCount <= 1) {
          return;
        }
        // Example: 8 recipes plus the footer give a count of 9, so the next request passes 8.
        loadRecipes(adapter.getItemCount() - 1);
      }
    });
    return view;
  }

  private void loadRecipes(int page) {
    // Each call replaces the stored subscription with the one for this request, and onDestroyView
    // unsubscribes whatever is stored then.
    subscription = apiManager.searchRecipes(null, "INSERT_DESC", null, null, null, null, creatorId, null, page, 8)
            .subscribe(new Subscriber<SearchRecipeResult>() {
              @Override
              public void onNext(SearchRecipeResult result) {
                // A null result is ignored, leaving the grid and the progress bar as they are.
                if (result == null) {
                  return;
                }
                showSearchResult(result);
              }

              @Override
              public void onError(Throwable error) {
                // Errors go to the handleError inherited from ErrorHandlingFragment; nothing is
                // added to the list.
                handleError(error);
              }

              @Override
              public void onCompleted() {}
            });
  }

  private void showSearchResult(SearchRecipeResult result) {
    progressBar.setVisibility(View.GONE);
    // An empty first page becomes one recipe named "NOT_FOUND", which the adapter shows as the
    // no-result row. This name must match the adapter's check. A later empty page adds nothing,
    // so the scroll listener's follow-up request does not repeat the row.
    if (result.getTotal() == 0 && adapter.getItemCount() == 0) {
      List<Recipe> recipes = new ArrayList<>();
      Recipe recipe = new Recipe();
      recipe.setName("NOT_FOUND");
      recipes.add(recipe);
      adapter.addRecipes(recipes);
    } else {
      adapter.addRecipes(result.getRecipes());
    }
  }

  @Override
  public void onDestroyView() {
    // The stored request is cancelled before the views are unbound, so its result does not arrive
    // after the bound views are cleared.
    subscription.unsubscribe();
    unbinder.unbind();
    // Once the adapter is cleared, the span lookup falls back to one column.
    adapter = null;
    super.onDestroyView();
  }
}
