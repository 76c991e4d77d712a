/*
 * Runs the search screen for favorite recipes, keeping the current keyword and four filter values
 * in fields and showing results in a FavoriteSearchFragment. After the billing query finishes, it
 * reads the starting values from the launch Intent and shows the first fragment, passing the
 * premium flag. Submitting a keyword clears all filters, and tapping a filter toggles one group;
 * both then call searchOrFinish, which either swaps in a fresh fragment or closes the screen when
 * nothing is set. The fragment reports its first result page back through onBookmarksLoaded, which
 * fills the horizontal filter list built in onCreateOptionsMenu.
 */
package jp.co.brimeren.woman.erecipe.view.favorite.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.bookmark.BookmarkResponse;
import jp.co.brimeren.woman.erecipe.data.search.result.Filter;
import jp.co.brimeren.woman.erecipe.data.search.result.Params;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.extension.FavoriteSearchView;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.search.filter.SearchFilterAdapter;

public class FavoriteSearchActivity extends BillingActivity implements SearchFilterAdapter.OnFilterClickListener, FavoriteSearchFragment.OnBookmarksLoadedListener {

    /**
     * Each extra key written here is read back in onPurchaseQueryFinished; if a key is renamed on
     * one side only, that field arrives as null.
     */
    public static Intent createIntent(Context context, String keyword, String recipeType, String methodId, String genreType, String genreId) {
        Intent intent = new Intent(context.getApplicationContext(), FavoriteSearchActivity.class);
        intent.putExtra("search_keyword", keyword);
        intent.putExtra("search_recipe_type", recipeType);
        intent.putExtra("search_method_id", methodId);
        intent.putExtra("search_genre_type", genreType);
        intent.putExtra("search_genre_id", genreId);
        return intent;
    }

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    FirebaseAnalyticsManager firebaseAnalyticsManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    FavoriteSearchView searchView;
    @BindView(R.id.filters)
    RecyclerView filtersRecyclerView;

    /**
     * Created in setupFilters, called from onCreateOptionsMenu, and cleared in onDestroy;
     * onBookmarksLoaded writes each first page's filters into it.
     */
    private SearchFilterAdapter adapter;

    /**
     * These five fields hold the current search. Null and empty both count as unset in
     * searchOrFinish.
     */
    private String keyword;
    private String recipeType;
    private String methodId;
    private String genreType;
    private String genreId;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite_search);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) RecipeActionBar.setNoElevationRecipeActionBar(this, actionBar);

        // The Intent is read and the fragment shown only in onPurchaseQueryFinished, so the
        // isPremium value passed to the fragment is read after the billing query.
        queryBilling();
    }

    @Override
    protected void onPurchaseQueryFinished() {
        // When offline, the code only shows a dialog. It still reads the Intent and starts the
        // search.
        if (!Network.isNetworkConnected(this)) NetworkDialog.show(this, getSupportFragmentManager());

        keyword = getIntent().getStringExtra("search_keyword");
        recipeType = getIntent().getStringExtra("search_recipe_type");
        methodId = getIntent().getStringExtra("search_method_id");
        genreType = getIntent().getStringExtra("search_genre_type");
        genreId = getIntent().getStringExtra("search_genre_id");

        searchView.setQuery(keyword);
        // Clearing focus after setting the text leaves the search box showing the keyword without
        // being focused.
        searchView.clearFocus();
        showSearchFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is tracked on every resume, and searchOrFinish tracks it again after each new
        // search.
        trackScreen();
    }

    private void trackScreen() {
        // The same screen-name string is sent to all three trackers.
        analyticsManager.sendAnalyticsOishii("\u304a\u6c17\u306b\u5165\u308a\u691c\u7d22");
        firebaseAnalyticsManager.sendScreenView(this, "\u304a\u6c17\u306b\u5165\u308a\u691c\u7d22");
        ReproManager.track("\u304a\u6c17\u306b\u5165\u308a\u691c\u7d22");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated. This callback is only used to wire up the search view listener and
        // build the filter list.
        setupSearchView();
        setupFilters();
        return true;
    }

    @Override
    protected void onDestroy() {
        adapter = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button simply finishes the activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupFilters() {
        // A horizontal, non-reversed list, so filters run left to right in adapter order.
        filtersRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new SearchFilterAdapter(getApplicationContext(), this);
        filtersRecyclerView.setAdapter(adapter);
    }

    private void setupSearchView() {
        searchView.clearFocus();
        searchView.setFooterFocusListener(this);
        searchView.setOnQueryTextListener(new FavoriteSearchView.SearchListener() {
            @Override
            public void onChange(String newKeyword) {
                // Typing only stores the keyword. The search itself runs from onSubmit.
                keyword = newKeyword;
            }

            @Override
            public void onSubmit(String newKeyword) {
                // a new keyword clears all filters
                keyword = newKeyword;
                recipeType = null;
                methodId = null;
                genreType = null;
                genreId = null;
                // The keyword event is logged before searching, so it is sent even when an empty
                // submit ends up closing the screen.
                analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.FAVORITE, AnalyticsManager.Action.SEARCH, keyword);
                firebaseAnalyticsManager.sendEvent("favoriteRecipeSearchResult_search", keyword);
                // Example: submitting an empty keyword leaves all five fields empty, because the
                // filters were just nulled, and the activity finishes.
                searchOrFinish();
            }
        });
    }

    private void showSearchFragment() {
        // Each call replaces the fragment with a new one, so every search starts again at page 0
        // and triggers a fresh onBookmarksLoaded.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Params params = new Params();
        params.setKeyword(keyword);
        params.setRecipeType(recipeType);
        params.setMethodId(methodId);
        params.setGenreType(genreType);
        params.setGenreId(genreId);

        Bundle args = new Bundle();
        args.putSerializable("search_params", params);
        // isPremium comes from the billing base class and is read at the moment the fragment is
        // built.
        args.putBoolean("is_premium", isPremium());
        FavoriteSearchFragment fragment = new FavoriteSearchFragment();
        fragment.setArguments(args);

        transaction.replace(R.id.favorite_search_fragment, fragment);
        transaction.commit();
    }

    @Override
    public void onFilterClick(Filter filter) {
        // tapping the active filter turns it off
        boolean isCurrent = filter.isCurrent();
        // A tap changes only the group that the filter belongs to. A genre filter sets or clears
        // genreType and genreId together, so the two never get out of step.
        if (filter.isRecipeTypeFilter()) {
            recipeType = isCurrent ? null : filter.getRecipeType();
        } else if (filter.isMethodFilter()) {
            methodId = isCurrent ? null : filter.getMethodId();
        } else if (filter.isGenreFilter()) {
            genreType = isCurrent ? null : filter.getGenreType();
            genreId = isCurrent ? null : filter.getGenreId();
        }

        // The event label joins the filter type and label with an underscore; the action records
        // whether the filter was turned on or off.
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.FAVORITE, isCurrent ? AnalyticsManager.Action.FILTER_OFF : AnalyticsManager.Action.FILTER_ON,
                filter.getType() + "_" + filter.getLabel());
        firebaseAnalyticsManager.sendEvent(
                isCurrent ? "favoriteRecipeSearchResult_filterOff"
                        : "favoriteRecipeSearchResult_filterOn",
                filter.getType() + "_" + filter.getLabel()
        );
        ReproManager.track(
                isCurrent ? ReproManager.Event.FILTER_OFF : ReproManager.Event.FILTER_ON
        );

        // Turning off the last active filter while the keyword is empty closes the screen through
        // searchOrFinish.
        searchOrFinish();
    }

    @Override
    public void onBookmarksLoaded(BookmarkResponse bookmarkResponse) {
        // Called by the fragment only for page 0, so the filter list reflects the newest search
        // and is not changed by later pages.
        adapter.setFilters(bookmarkResponse.getFilters());
    }

    private void searchOrFinish() {
        // The screen stays open while at least one of the five values is non-empty. For example,
        // keyword "" with methodId "3" still searches, but all five empty finishes the activity.
        if (TextUtils.isEmpty(keyword) &&
                TextUtils.isEmpty(recipeType) &&
                TextUtils.isEmpty(methodId) &&
                TextUtils.isEmpty(genreType) &&
                TextUtils.isEmpty(genreId)) {
            finish();
        } else {
            // Clear focus first so the keyboard input does not stay on the search box while new
            // results load.
            searchView.clearFocus();
            showSearchFragment();
            trackScreen();
        }
    }

}
