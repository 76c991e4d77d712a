/*
 * Shows one search over the user's bookmarked recipes. onCreateView reads the search Params and
 * premium flag from its arguments, builds the list and requests page 0 at 20 items per page. The
 * response for page 0 goes to the host activity through OnBookmarksLoadedListener and then
 * replaces the list contents; later pages are appended. Tapping a recipe logs an event and opens
 * its detail screen. Deleting a recipe removes the local favorite, calls the API and drops the row
 * once that call succeeds. Every request's subscription is passed to subscriptions.a and released
 * by subscriptions.unsubscribe in onDestroyView.
 */
package jp.co.brimeren.woman.erecipe.view.favorite.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscriber;
import j.s.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkProcessingResponse;
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkResponse;
import jp.co.brimeren.woman.erecipe.data.search.result.Params;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteRecipeUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteRecipeAdapter;

public class FavoriteSearchFragment extends ErrorHandlingFragment implements FavoriteRecipeAdapter.OnRecipeActionListener {

    /**
     * Implemented by the host activity, which receives each page-0 response so it can update its
     * filter list.
     */
    interface OnBookmarksLoadedListener {
        void onBookmarksLoaded(BookmarkResponse bookmarkResponse);
    }

    /**
     * Set in onCreateView only when the host activity implements the interface; page-0 results are
     * delivered to it.
     */
    private OnBookmarksLoadedListener listener;

    /**
     * Assigned through the injector when injectFragmentComponent runs.
     */
    ApiManager apiManager;

    FirebaseAnalyticsManager firebaseAnalyticsManager;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recipes)
    RecyclerView recipesRecyclerView;

    private FavoriteRecipeAdapter adapter;
    private b_2 subscriptions = new b_2();

    private String keyword;
    private String recipeType;
    private String methodId;
    private String genreType;
    private String genreId;
    private boolean premium;

    private Unbinder unbinder;

    @Override
    protected void injectFragmentComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.favorite_search_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // Without arguments or Params the view is returned empty and no request is made, so the
        // list and listener stay unset.
        if (args == null) return view;

        Params params = (Params) args.getSerializable("search_params");
        if (params == null) return view;

        keyword = params.getKeyword();
        recipeType = params.getRecipeType();
        methodId = params.getMethodId();
        genreType = params.getGenreType();
        genreId = params.getGenreId();

        // A missing flag counts as not premium.
        premium = args.getBoolean("is_premium", false);

        if (getActivity() instanceof OnBookmarksLoadedListener) listener = (OnBookmarksLoadedListener) getActivity();

        setupRecipeList();
        // Page 0 is the first page; its response replaces the list rather than being appended.
        loadBookmarks(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribe before unbinding, so a pending request cannot reach showProgress or
        // hideProgress after the progress bar field has been set to null.
        subscriptions.unsubscribe();
        unbinder.unbind();
        adapter = null;
        super.onDestroyView();
    }

    private void addRecipes(List<Recipe> recipes) {
        // An empty later page leaves the list unchanged.
        if (recipes.isEmpty()) return;
        adapter.addRecipes(recipes);
    }

    private void removeRecipeAt(int position, BookmarkProcessingResponse response) {
        adapter.removeRecipe(position);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The request asks for 20 items of the given page. doOnSubscribe shows the progress bar and
     * doOnTerminate hides it on both success and error.
     */
    private void loadBookmarks(final int page) {
        // the progress bar is shown while the request runs
        subscriptions.a(apiManager.searchBookmarks(premium, keyword, recipeType, methodId, genreType, genreId, page, 20)
                .doOnSubscribe(() -> showProgress())
                .doOnTerminate(() -> hideProgress())
                .subscribe(new Subscriber<BookmarkResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(BookmarkResponse response) {
                        // A null response is skipped; the progress bar is still hidden by
                        // doOnTerminate.
                        if (response == null) return;

                        // Only page 0 updates the host's filters and replaces the list. Any other
                        // page just adds its recipes to the end.
                        if (page == 0) {
                            listener.onBookmarksLoaded(response);
                            showBookmarkResults(response);
                        } else {
                            addRecipes(response.getRecipes());
                        }
                    }
                }));
    }

    private void setupRecipeList() {
        Context context = getContext();
        if (context == null) return;

        adapter = new FavoriteRecipeAdapter(context, this);
        recipesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        recipesRecyclerView.setAdapter(adapter);
    }

    private void showBookmarkResults(BookmarkResponse bookmarkResponse) {
        // Emptiness is decided by getTotal, not by the size of the returned recipe list.
        if (bookmarkResponse.getTotal() == 0) {
            // a single placeholder item marks an empty result
            List<Recipe> temps = new ArrayList<>();
            Recipe noResultItem = new Recipe();
            noResultItem.setName("NOT_FOUND_SEARCH_RESULT");
            temps.add(noResultItem);
            adapter.setRecipes(temps);
        } else {
            adapter.setRecipes(bookmarkResponse.getRecipes());
        }
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRecipeClick(Recipe recipe) {
        Context context = getContext();
        if (context == null) return;

        Map<String, String> params = new HashMap<>();
        params.put("item_name", recipe.getName());
        // The recipe id is sent as the event value and the recipe name as "item_name".
        firebaseAnalyticsManager.sendEvent("favoriteRecipeSearch_Result_content", recipe.getRecipeId(), params);

        startActivity(RecipeDetailActivity.createIntent(context, recipe.getRecipeId()));
    }

    @Override
    public void onDeleteFavorite(String recipeId, final int position) {
        Context context = getContext();
        if (context == null) return;

        // The local favorite is removed before the API call, so it is gone even if that call
        // fails.
        FavoriteRecipeUtil.deleteFavoriteRecipe(context, recipeId);

        // The position is fixed when the delete is tapped, and the row at that position is removed
        // only if the API call succeeds; an error goes to handleError and leaves the row in place.
        subscriptions.a(apiManager.deleteBookmark(recipeId, premium)
                .subscribe(bookmarkProcessingResponse -> removeRecipeAt(position, bookmarkProcessingResponse),
                        throwable -> handleError(throwable)));
    }
}
