/*
 * Shows the user's bookmarked recipes with filter chips and a search box, and pages through server
 * bookmarks as the list scrolls. On creation, any favorites stored locally on the device are
 * uploaded first and shown instead of a server page. Otherwise page 0 is requested, and the
 * endless scroll listener requests later pages that are appended. Filter taps and search submits
 * open a separate search screen, and deletions go to both local storage and the server. Each
 * request replaces the single subscription field, which onDestroyView unsubscribes.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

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
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkProcessingResponse;
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkResponse;
import jp.co.brimeren.woman.erecipe.data.search.result.Filter;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.extension.FavoriteSearchView;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.EndlessScrollListener;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteRecipeUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.favorite.search.FavoriteSearchActivity;
import jp.co.brimeren.woman.erecipe.view.search.filter.SearchFilterAdapter;

public class FavoriteRecipeFragment extends ErrorHandlingFragment
    implements SearchFilterAdapter.OnFilterClickListener,
    FavoriteRecipeAdapter.OnRecipeActionListener {

  @Inject
  ApiManager apiManager;

  @Inject
  AnalyticsManager analyticsManager;

  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  @BindView(R.id.search)
  FavoriteSearchView searchView;

  @BindView(R.id.filters)
  RecyclerView filtersRecyclerView;

  @BindView(R.id.recipes)
  RecyclerView recipesRecyclerView;

  private SearchFilterAdapter filterAdapter;
  private FavoriteRecipeAdapter recipeAdapter;
  /**
   * Holds only the most recent request, because each API call overwrites it, so onDestroyView
   * unsubscribes just that one.
   */
  private Subscription subscription = j.s.d_2.b();
  /**
   * Read from the "is_premium" argument in onCreateView; it sets the upload cap and is passed with
   * every API call.
   */
  private boolean isPremium;

  private Unbinder unbinder;

  /**
   * Uploads the local favorites and then shows that same local list. On a successful response the
   * local copies are deleted so they are not uploaded again next time. On an error the local list
   * is still shown.
   */
  private void uploadLocalBookmarks(List<Recipe> recipes) {
    progressBar.setVisibility(View.VISIBLE);

    String json = toBookmarkJson(recipes);
    // The serializer returns null when JSON writing fails, so the upload is skipped and the local
    // list is shown directly.
    if (TextUtils.isEmpty(json)) {
      showRecipes(recipes);
      return;
    }

    subscription = apiManager.addBookmarks(json, isPremium)
        .subscribe(new Subscriber<BookmarkProcessingResponse>() {
          @Override
          public void onError(Throwable e) {
            showRecipes(recipes);
          }

          @Override
          public void onNext(BookmarkProcessingResponse response) {
            Context context = getContext();
            // A null response or a detached fragment returns before showRecipes, so the list is
            // not filled and the progress bar is not hidden on this path.
            if (response == null || context == null) {
              return;
            }
            if (response.isSuccess()) {
              FavoriteRecipeUtil.deleteAllFavoriteRecipe(context);
            }
            showRecipes(recipes);
          }

          @Override
          public void onCompleted() {
          }
        });
  }

  private void showFilters(BookmarkResponse bookmarkResponse) {
    filterAdapter.setFilters(bookmarkResponse.getFilters());
  }

  private void appendRecipes(BookmarkResponse bookmarkResponse) {
    // An empty page is ignored, so reaching the end of the server list leaves the adapter
    // unchanged.
    if (bookmarkResponse.getRecipes().isEmpty()) {
      return;
    }
    recipeAdapter.addRecipes(bookmarkResponse.getRecipes());
  }

  private void showRecipes(List<Recipe> recipes) {
    progressBar.setVisibility(View.GONE);
    recipeAdapter.setRecipes(recipes);
  }

  /**
   * Builds a JSON array of {recipeId, bookmarkedDate} objects from the first entries of the list.
   * For example, a non-premium user with 15 local favorites sends only the first 10, and a premium
   * user with the same 15 sends all of them.
   */
  private String toBookmarkJson(List<Recipe> recipes) {
    List<Map<String, Object>> collection = new ArrayList<>();
    // Premium users may upload far more local bookmarks
    int MAX_LENGTH_BOOKMARK = isPremium ? 3000 : 10;
    for (int i = 0; i < MAX_LENGTH_BOOKMARK && i < recipes.size(); i++) {
      Map<String, Object> recipe = new ArrayMap<>();
      recipe.put("recipeId", recipes.get(i).getRecipeId());
      recipe.put("bookmarkedDate", recipes.get(i).getBookmarkedDate());
      collection.add(recipe);
    }
    try {
      return new ObjectMapper().writeValueAsString(collection);
    } catch (JsonProcessingException e) {
      // Null tells the caller to skip the upload.
      return null;
    }
  }

  @Override
  protected void injectFragmentComponent(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  private void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  /**
   * Page 0 replaces both the filters and the recipe list, including the not-found case; any other
   * value appends to the existing list.
   */
  private void handleBookmarkPage(int pageToLoad, BookmarkResponse bookmarkResponse) {
    if (pageToLoad == 0) {
      showFilters(bookmarkResponse);
      showRecipesOrNotFound(bookmarkResponse);
    } else {
      appendRecipes(bookmarkResponse);
    }
  }

  /**
   * Requests 20 bookmarks with all search criteria null. The progress bar is shown on subscribe
   * and hidden on termination, and errors go to the base class handler.
   */
  private void loadBookmarks(int pageToLoad) {
    subscription = apiManager.searchBookmarks(isPremium,
        null,
        null,
        null,
        null,
        null,
        pageToLoad,
        20)
        .doOnSubscribe(this::showProgress)
        .doOnTerminate(this::hideProgress)
        .subscribe(bookmarkResponse -> handleBookmarkPage(pageToLoad, bookmarkResponse),
            this::handleError);
  }

  private void setupSearch() {
    searchView.setOnQueryTextListener(new FavoriteSearchView.SearchListener() {
      @Override
      public void onSubmit(String keyword) {
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.FAVORITE,
            AnalyticsManager.Action.SEARCH, keyword);
        firebaseAnalyticsManager.sendEvent("favoriteRecipe_search", keyword);
        // A submitted keyword opens the search screen without filter criteria; text changes are
        // ignored.
        openSearch(keyword, null, null, null, null);
      }

      @Override
      public void onChange(String keyword) {
      }
    });
  }

  private void openSearch(String keyword, String recipeType, String methodId, String genreType,
      String genreId) {
    // Skipped when the fragment is detached, since both the intent and startActivity need a
    // context.
    Context context = getContext();
    if (context == null) {
      return;
    }
    // Clearing the query and focus first leaves the box empty when the user returns from the
    // search screen.
    searchView.setQuery(null);
    searchView.clearFocus();
    startActivity(
        FavoriteSearchActivity.createIntent(context, keyword, recipeType, methodId, genreType, genreId));
  }


  private void showRecipesOrNotFound(BookmarkResponse bookmarkResponse) {
    // An empty result becomes a single recipe named "NOT_FOUND". After setRecipes adds the footer
    // the list is [marker, footer], so the adapter shows a message at position 0.
    if (bookmarkResponse.getTotal() == 0) {
      List<Recipe> recipes = new ArrayList<>();
      Recipe recipe = new Recipe();
      recipe.setName("NOT_FOUND");
      recipes.add(recipe);
      recipeAdapter.setRecipes(recipes);
    } else {
      recipeAdapter.setRecipes(bookmarkResponse.getRecipes());
    }
  }

  @Override
  public void onRecipeClick(Recipe recipe) {
    Context context = getContext();
    if (context != null) {
      Map<String, String> param = new HashMap<>();
      param.put("item_name", recipe.getName());

      // The event carries the recipe id as its value and the recipe name under "item_name".
      firebaseAnalyticsManager.sendEvent("favoriteRecipe_recipe",
          recipe.getRecipeId(), param);

      startActivity(RecipeDetailActivity.createIntent(context, recipe.getRecipeId()));
    }
  }

  @Override
  public void onFilterClick(Filter filter) {
    analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.FAVORITE,
        AnalyticsManager.Action.FILTER_ON,
        filter.getType() + "_" + filter.getLabel());
    ReproManager.track(ReproManager.Event.FILTER_ON);

    // The current state picks the event name, off for a filter already active and on otherwise;
    // either way the search screen opens below.
    boolean isCurrent = filter.isCurrent();

    firebaseAnalyticsManager.sendEvent(
        isCurrent ? "favoriteRecipe_filterOff"
            : "favoriteRecipe_filterOn",
        filter.getType() + "_" + filter.getLabel());

    openSearch(null, filter.getRecipeType(), filter.getMethodId(), filter.getGenreType(),
        filter.getGenreId());
  }

  @Override
  public void onDeleteFavorite(String recipeId, int position) {
    Context context = getContext();
    if (context == null) {
      return;
    }

    // The local copy is removed before the server call and is not restored if the request fails.
    FavoriteRecipeUtil.deleteFavoriteRecipe(context, recipeId);

    subscription = apiManager.deleteBookmark(recipeId, isPremium)
        .subscribe(new Subscriber<BookmarkProcessingResponse>() {
          @Override
          public void onError(Throwable e) {
            handleError(e);
          }

          @Override
          public void onNext(BookmarkProcessingResponse response) {
            // The row is removed for any non-null response, without checking whether the server
            // reports success.
            if (response == null) {
              return;
            }
            // Uses the position captured when the row was bound; the adapter's full refresh
            // rebinds the rows, so positions stay current after each removal.
            recipeAdapter.removeRecipe(position);
          }

          @Override
          public void onCompleted() {
          }
        });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.favorite_recipe_fragment, container, false);
    unbinder = ButterKnife.bind(this, root);

    Bundle bundle = getArguments();
    // Without arguments, or without a context, the view is returned with no adapters, so nothing
    // is loaded.
    if (bundle == null) {
      return root;
    }
    isPremium = bundle.getBoolean("is_premium", false);
    Context context = getContext();
    if (context == null) {
      return root;
    }

    filtersRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    filterAdapter = new SearchFilterAdapter(context, this);
    filtersRecyclerView.setAdapter(filterAdapter);

    recipesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    recipeAdapter = new FavoriteRecipeAdapter(context, this);
    recipesRecyclerView.setAdapter(recipeAdapter);

    List<Recipe> recipeList = FavoriteRecipeUtil.getFavoriteRecipe(context);
    // When local favorites exist, the method returns here, so the initial server page, the search
    // listener and the scroll listener are not set up on this pass.
    if (recipeList.size() != 0) {
      uploadLocalBookmarks(recipeList);
      return root;
    }

    loadBookmarks(0);
    setupSearch();

    recipesRecyclerView.addOnScrollListener(new EndlessScrollListener(
        (LinearLayoutManager) recipesRecyclerView.getLayoutManager()) {
      @Override
      public void onLoadMore(int totalItemsCount) {
        // A count of 1 or less means only the footer, or nothing, is present, so there is no page
        // to continue from.
        if (totalItemsCount <= 1) {
          return;
        }
        // Passes the number of recipe rows, excluding the footer, as the page value. For example,
        // after the first page there are 20 recipes plus the footer, so 21 - 1 = 20; any non-zero
        // value takes the append branch.
        loadBookmarks(recipeAdapter.getItemCount() - 1);
      }
    });

    return root;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribing before unbind stops pending callbacks from reaching views that unbind is about
    // to null.
    subscription.unsubscribe();
    unbinder.unbind();
    filterAdapter = null;
    recipeAdapter = null;
    super.onDestroyView();
  }

}
