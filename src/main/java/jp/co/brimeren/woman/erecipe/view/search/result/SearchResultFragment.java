/*
 * Shows one tab of recipe search results in a two-column grid, where rows other than view type 0
 * span both columns. onCreateView reads the Params and the premium flag from its arguments and
 * requests the first 8 recipes. For non-premium users it also requests the single top-voted recipe
 * for the premium induction row. Further batches of 8 load as the list scrolls, until the total or
 * the offset cap is reached. Each response goes through showSearchResult to the adapter, then to
 * the host activity if it implements SearchResultListener. onDestroyView cancels the latest
 * request and clears the adapter so that late results are dropped.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscriber;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.ErrorHandlingFragment;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.data.search.result.Params;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchRecipeResult;
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.sqlite.SearchHistory;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.EndlessScrollListener;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.dao.SearchHistoryUtil;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;

/**
 * 検索結果を表示します
 */
public class SearchResultFragment extends ErrorHandlingFragment implements SearchResultAdapter.Listener {

    private Unbinder unbinder;
    /**
     * Overwritten by each searchRecipes and loadRankedRecipes call, so it refers to whichever
     * request began last; that is the one onDestroyView unsubscribes.
     */
    private Subscription subscription = j.s.d_2.b();
    private String keyword;
    /**
     * Tab index from Params; only index 1 saves the keyword to history and shows the count toast
     * on its first batch.
     */
    private int position;
    private String orderType;
    private String recipeType;
    private String methodId;
    private String genreType;
    private String genreId;
    /**
     * When false, a ranked request fills the premium induction row; the flag is also passed to the
     * adapter with every batch.
     */
    private boolean premium;
    private SearchResultListener listener;
    /**
     * Total hit count from the latest response; onLoadMore stops requesting once the offset
     * reaches it.
     */
    private int totalCount = 0;
    private SearchResultAdapter adapter;

    AnalyticsManager analyticsManager;
    FirebaseAnalyticsManager firebaseAnalyticsManager;
    ApiManager apiManager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    protected void injectFragmentComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Sends the recipe id to both analytics services before opening the detail screen; with no
     * context, nothing is logged or opened.
     */
    @Override
    public void onRecipeClick(Recipe recipe) {
        Context context = getContext();
        if (context == null) return;

        String label = recipe.getRecipeId();
        analyticsManager.sendTrackEvent(AnalyticsManager.Category.SEARCH_RESULT,
                AnalyticsManager.Action.RECIPE, label);
        firebaseAnalyticsManager.sendEvent("searchResult_recipe",
                label);

        Intent intent = RecipeDetailActivity.createIntent(context, label);
        startActivity(intent);
    }

    /**
     * Logs the premium tap, then opens PremiumActivity with content position 2; without an
     * attached activity it does nothing.
     */
    @Override
    public void onPremiumInductionClick() {
        Activity activity = getActivity();
        if (activity == null) return;

        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.SEARCH,
                AnalyticsManager.Action.OISHII,
                AnalyticsManager.Label.PREMIUM_SCREEN_TRANSITION.getName());
        firebaseAnalyticsManager.sendEvent("searchResult_premium",
                "検索結果");

        Intent intent = new Intent(activity, PremiumActivity.class);
        intent.putExtra("premium_content_position", 2);
        // Started from the activity, so the activity receives the result, not this fragment.
        activity.startActivityForResult(intent, BillingActivity.PREMIUM_INDICATOR_REQUEST_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.search_result_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);

        // Missing arguments or Params leave the views bound but with no adapter or request, so the
        // grid stays empty.
        Bundle args = getArguments();
        if (args == null) return root;

        Params params = (Params) args.getSerializable("search_params");
        if (params == null) return root;

        keyword = params.getKeyword();
        position = params.getPosition();

        orderType = params.getOrderType();
        recipeType = params.getRecipeType();
        methodId = params.getMethodId();
        genreType = params.getGenreType();
        genreId = params.getGenreId();

        premium = args.getBoolean("is_premium", false);
        // The listener is optional; when the host activity does not implement the interface,
        // results are shown but not reported.
        if (getActivity() instanceof SearchResultListener) {
            listener = (SearchResultListener) getActivity();
        }

        Context context = getContext();
        if (context == null) return root;

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter == null) return 1;
                // ビュータイプ0以外は2列分の幅で表示する
                return adapter.getItemViewType(position) != 0 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created after the span lookup is set, which is why the lookup falls back
        // to one column while adapter is null.
        adapter = new SearchResultAdapter(context, this);
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.VISIBLE);
        // First batch: offset 0, limit 8, sorted by this tab's order type.
        searchRecipes(keyword, orderType, recipeType, methodId, genreType, genreId,
                0, 8);
        if (!premium) {
            loadRankedRecipes(keyword);
        }

        recyclerView.addOnScrollListener(new EndlessScrollListener(
                (GridLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                // Pages up to 1 are skipped because the request above already loads the first
                // batch.
                if (page <= 1) return;

                // The recipe count less the footer row is the next offset, e.g. 16 after two pages of 8.
                // Requests continue while the offset is at most 200, so a request may still start
                // at 200.
                int offset = adapter.getRecipeCount() - 1;
                if (offset <= 200 && offset < totalCount) {
                    searchRecipes(keyword, orderType, recipeType, methodId, genreType, genreId,
                            offset, 8);
                }
            }
        });

        return root;
    }

    /**
     * Called for every batch. It hides the progress bar, stores the reported total for onLoadMore,
     * then appends the recipes; once onDestroyView clears the adapter, late responses do nothing.
     */
    private void showSearchResult(SearchRecipeResult result) {
        if (adapter == null) return;
        progressBar.setVisibility(View.GONE);
        // Counted before adding, less the footer row, so 0 means this is the first batch for the tab.
        int itemBeforeCount = adapter.getItemCount() - 1;
        totalCount = result.getTotal();
        List<Recipe> recipes = result.getRecipes();
        adapter.addRecipes(recipes, totalCount, premium);

        // 0件の場合は NOT_FOUND のアイテムを表示する
        if (totalCount == 0) {
            List<Recipe> items = new ArrayList<>();
            // The placeholder is a blank Recipe named NOT_FOUND, added with a count of 1 after the
            // empty batch; the method returns before the history step, so zero-hit keywords are
            // never saved.
            Recipe emptyItem = new Recipe();
            emptyItem.setName("NOT_FOUND");
            items.add(emptyItem);
            adapter.addRecipes(items, items.size(), premium);
            return;
        }

        // 位置1のタブで初回読み込みの場合のみ、検索履歴に追加して件数をトーストで表示する
        if (position == 1 && itemBeforeCount == 0) {
            saveSearchHistory(keyword);

            Context context = getContext();
            // saveSearchHistory checks the context too, so without one neither the history entry
            // nor the toast happens.
            if (context == null) return;
            String title = getString(R.string.search_result_toast_phrase, totalCount);
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the first recipe of the ranked response into the premium induction row; a null or empty
     * list, or a released adapter, leaves the row unchanged.
     */
    private void showFirstRecipe(SearchRecipeResult result) {
        List<Recipe> recipes = result.getRecipes();
        if (recipes == null || recipes.isEmpty() || adapter == null) return;

        adapter.updatePremiumInductionRecipe(recipes.get(0));
    }

    /**
     * Before adding, when 20 or more entries exist, the update time of the entry at index 19 (the
     * 20th) is passed to deleteKeywordsByDate. The keyword is then added regardless.
     */
    private void saveSearchHistory(String keyword) {
        Context context = getContext();
        if (context == null) return;

        List<SearchHistory> fetchedKeywords = SearchHistoryUtil.getSearchHistory(context);
        if (fetchedKeywords.size() >= 20) {
            // 上限の20件に達している場合は20件目の更新日時を指定して履歴を削除する
            java.util.Date date = fetchedKeywords.get(19).getUpdated_at();
            SearchHistoryUtil.deleteKeywordsByDate(context, date);
        }
        SearchHistoryUtil.addKeyword(context, keyword);
    }

    /**
     * Requests one recipe (offset 0, limit 1) with this tab's filters but RANK_VOTE_DESC order,
     * whatever the tab's own order is, and hands it to showFirstRecipe; errors go to handleError.
     */
    private void loadRankedRecipes(String keyword) {
        subscription = apiManager.searchRecipes(
                keyword, "RANK_VOTE_DESC", recipeType, methodId, genreType, genreId,
                null, null, 0, 1
        ).subscribe(new Subscriber<SearchRecipeResult>() {
            @Override
            public void onNext(SearchRecipeResult result) {
                if (result == null) return;

                showFirstRecipe(result);
            }

            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Loads one batch for this tab's filters and passes the two null arguments to ApiManager
     * unchanged. Each result goes to showSearchResult first and then to the listener, so the
     * listener sees it after the adapter is updated.
     */
    private void searchRecipes(String keyword,
                               String orderType,
                               String recipeType,
                               String methodId,
                               String genreType,
                               String genreId,
                               int offset,
                               int limit) {
        subscription = apiManager.searchRecipes(
                keyword, orderType, recipeType, methodId, genreType, genreId,
                null, null, offset, limit
        ).subscribe(new Subscriber<SearchRecipeResult>() {

            @Override
            public void onNext(SearchRecipeResult result) {
                if (result == null) return;

                showSearchResult(result);
                if (listener != null) {
                    listener.onSearchResultLoaded(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Unsubscribes before unbinding the views. It also nulls adapter, so showSearchResult and
     * showFirstRecipe return early for any response that still arrives.
     */
    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        unbinder.unbind();
        adapter = null;
        super.onDestroyView();
    }

    /**
     * Implemented by a host activity that wants each loaded batch; onCreateView picks it up with
     * an instanceof check.
     */
    interface SearchResultListener {
        void onSearchResultLoaded(SearchRecipeResult result);
    }

}
