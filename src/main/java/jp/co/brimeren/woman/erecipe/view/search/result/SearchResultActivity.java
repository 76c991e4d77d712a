/*
 * Shows search results for a keyword or genre: a horizontal strip of menus loaded 20 at a time
 * above a tabbed pager of recipe lists, one tab per sort order. Search conditions arrive as intent
 * extras, are read by handleIntent from onPurchaseQueryFinished and onNewIntent, and then live in
 * fields that the search bar, the filter callbacks and the menu paging all read and change.
 * loadMenus shares pageNumber, totalMenus, menuAdapter and one subscription with onLoadMoreMenus,
 * so each fresh search resets pageNumber to 0 and clears or rebuilds the menu adapter before
 * loading. Premium status decides whether the ad loads, how the pager adapter is built, and
 * whether the fifth tab sends the user to premium induction.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.socdm.d.adgeneration.ADG;

import rx.Subscriber;
import rx.Subscription;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.GenreCodes;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchMenuResult;
import jp.co.brimeren.woman.erecipe.data.search.result.SearchRecipeResult;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.extension.AdGenerationView;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.SuggestManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.search.filter.SearchFilterSheet;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity;

public class SearchResultActivity extends BillingActivity
    implements SearchResultFragment.SearchResultListener, SearchMenuAdapter.OnMenuClickListener,
    SearchKeywordCallback {

  /**
   * Stores the five search conditions under the same extra keys that handleIntent reads back, so a
   * key renamed here must be renamed there too; any argument may be null.
   */
  public static Intent createIntent(
      Context context,
      String searchKeyword,
      String recipeType,
      String methodId,
      String genreType,
      String genreId) {
    Intent intent = new Intent(context.getApplicationContext(), SearchResultActivity.class);
    intent.putExtra("search_keyword", searchKeyword);
    intent.putExtra("search_recipe_type", recipeType);
    intent.putExtra("search_method_id", methodId);
    intent.putExtra("search_genre_type", genreType);
    intent.putExtra("search_genre_id", genreId);
    return intent;
  }

  @Inject ApiManager apiManager;
  @Inject AnalyticsManager analyticsManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;
  @Inject SuggestManager suggestManager;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recipe_search) SearchView searchView;
  @BindView(R.id.search_result_pager) ViewPager viewPager;
  @BindView(R.id.search_result_tab) TabLayout tab;
  @BindView(R.id.menus) RecyclerView menusRecyclerView;
  @BindView(R.id.spacer) Space spacer;
  @BindView(R.id.menuTitle) TextView menuTitle;
  @BindView(R.id.recipeTitle) TextView recipeTitle;
  @BindView(R.id.topTitle) TextView topTitle;
  @BindView(R.id.ad_generation) AdGenerationView adView;

  /**
   * Set only from the first page of a menu search; onLoadMoreMenus compares it with the adapter's
   * item count to decide whether another page exists.
   */
  private int totalMenus;
  /**
   * Replaced by each loadMenus call after the old one is unsubscribed, and unsubscribed in
   * onDestroy, so at most one menu request is live at a time.
   */
  private Subscription subscription = j.s.d_2.b();
  private String keyword;
  private String recipeType;
  private String methodId;
  private String genreType;
  private String genreId;
  /**
   * Count of menu pages requested so far; loadMenus increments it before computing the offset, so
   * 0 means the next load fetches the first page.
   */
  private int pageNumber = 0;
  private SearchMenuAdapter menuAdapter;

  @Override protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_result_list);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    ActionBar actionbar = getSupportActionBar();
    if (actionbar != null) {
      RecipeActionBar.setNoElevationRecipeActionBar(this, actionbar);
    }
    suggestManager.setSuggest(this, searchView);
    // Expanding the field and then clearing focus shows the search bar open but without the cursor
    // in it.
    searchView.setIconified(false);
    searchView.clearFocus();

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

      @Override public boolean onQueryTextChange(String newText) {
        suggestManager.show(newText);
        return true;
      }

      @Override public boolean onQueryTextSubmit(String query) {
        // Returning false for a null query leaves the submit unhandled and changes no state.
        if (query == null) {
          return false;
        }

        analyticsManager.sendTrackEvent(AnalyticsManager.Category.SEARCH_RESULT,
            AnalyticsManager.Action.SEARCH_BAR, query);
        firebaseAnalyticsManager.sendEvent("searchResult_search", query);
        searchView.clearFocus();
        // The adapter can still be null here when handleIntent returned early because there was no
        // network and setupMenuList never ran.
        pageNumber = 0;
        if (menuAdapter == null) {
          setupMenuList();
        } else {
          menuAdapter.clearMenus();
        }
        // The keyword field must be updated before setupPagerAdapter, which reads the field rather
        // than a parameter; the filter fields keep their current values.
        keyword = query;
        loadMenus(keyword, genreType, genreId);
        searchView.setQuery(keyword, false);
        String title = String.format(getString(R.string.search_result_top_title_message), keyword);
        topTitle.setText(title);
        setupPagerAdapter();
        return true;
      }
    });
    queryBilling();
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, so the analytics keyword dimension follows the latest search,
    // including one typed in the bar.
    trackScreen();
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Resetting to 0 makes the load inside handleIntent fetch the first page instead of continuing
    // the old search's paging.
    pageNumber = 0;
    handleIntent(intent);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case PREMIUM_INDICATOR_REQUEST_CODE:
        // Restart this screen with the same search conditions
        Intent intent =
            createIntent(
                getApplicationContext(),
                keyword,
                recipeType,
                methodId,
                genreType,
                genreId);
        // The relaunch carries the current fields, including any filter choices, not the original
        // extras; finishing first with no animation replaces this screen without a visible
        // transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops a pending menu response from reaching views and the adapter after the screen is gone.
    subscription.unsubscribe();
    menuAdapter = null;
    viewPager.clearOnPageChangeListeners();
  }

  private void loadMenus(String keyword, String genreType, String genreId) {
    // 20 menus per page
    int start = (++pageNumber - 1) * 20;
    // Cancelling the previous request first stops a late response from a superseded search from
    // being written into the new list.
    subscription.unsubscribe();
    subscription =
        apiManager.searchMenus(keyword, genreType, genreId, start, 20)
            .subscribe(new Subscriber<SearchMenuResult>() {
              @Override public void onCompleted() {
              }

              @Override public void onError(Throwable e) {
                errorHandler(e);
              }

              @Override public void onNext(SearchMenuResult body) {
                // A null body changes nothing: titles, visibility and the adapter keep their
                // previous state.
                if (body == null) {
                  return;
                }

                // Only the first page sets the total, which feeds the title and the load-more
                // bound in onLoadMoreMenus. Later pages are appended.
                if (pageNumber == 1) {
                  totalMenus = body.getTotal();
                  menuTitle.setText(
                      String.format(getString(R.string.search_result_menu_title_message),
                          totalMenus));
                  menuAdapter.setMenus(body.getMenus(), totalMenus);
                } else {
                  menuAdapter.addMenus(body.getMenus());
                }
                // This runs for every page, so visibility follows the first page's total; a total
                // of 0 hides the menu title, strip and spacer together.
                boolean visible = totalMenus > 0;
                menuTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
                menusRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
                spacer.setVisibility(visible ? View.VISIBLE : View.GONE);
              }
            });
  }

  @Override public void onPurchaseQueryFinished() {
    // Premium status is settled at this point, so the screen loads its conditions from the launch
    // intent and then requests the ad, which loadAd skips for premium users.
    pageNumber = 0;
    handleIntent(getIntent());
    loadAd();
  }

  @Override public void onReset() {
    // Rebuilds the recipe tabs from whatever conditions the fields hold now.
    setupPagerAdapter();
  }

  @Override public void onSearchResultLoaded(SearchRecipeResult response) {
    // The recipe title shows the total count from the latest recipe result; the menu title is set
    // separately in loadMenus.
    recipeTitle.setText(
        String.format(getString(R.string.search_result_recipe_title_message),
            response.getTotal()));
  }

  private void trackScreen() {
    // The keyword dimension is set before the screen events are sent; a null keyword, as in a
    // genre-only search, is passed through unchanged.
    analyticsManager.setCustomDimension(
        AnalyticsManager.DimensionIndex.DIMENSION_INDEX_SEARCH_KEYWORD, keyword);
    analyticsManager.sendAnalyticsOishii("\u691c\u7d22\u7d50\u679c");
    firebaseAnalyticsManager.sendScreenView(this, "\u691c\u7d22\u7d50\u679c");
    ReproManager.track("\u691c\u7d22\u7d50\u679c");
  }

  private void setupPagerAdapter() {
    // A new adapter is made on each call instead of updating the old one, so every call reloads
    // the tabs with the current fields and premium status.
    SearchResultPagerAdapter adapter =
        new SearchResultPagerAdapter(getSupportFragmentManager(), getApplicationContext(),
            isPremium());
    adapter.setSearchParams(keyword, recipeType, methodId, genreType, genreId);
    viewPager.setAdapter(adapter);
  }

  private void loadAd() {
    if (isPremium()) {
      return;
    }
    adView.configureAd(getString(R.string.ad_generation_location_id_search_result_top),
        ADG.AdFrameSize.RECT);
    adView.startAd();
  }

  private void handleIntent(Intent intent) {
    // When offline only the dialog is shown: the fields, menu list and pager are left as they
    // were, and on first launch the menu adapter stays null.
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
      return;
    }
    keyword = intent.getStringExtra("search_keyword");
    recipeType = intent.getStringExtra("search_recipe_type");
    methodId = intent.getStringExtra("search_method_id");
    genreType = intent.getStringExtra("search_genre_type");
    genreId = intent.getStringExtra("search_genre_id");
    loadMenus(keyword, genreType, genreId);
    searchView.setQuery(keyword, false);
    // The title falls back in order: keyword if present, else the genre name when both genreType
    // and genreId are set, else an empty title.
    String message = "";
    if (!TextUtils.isEmpty(keyword)) {
      message = String.format(getString(R.string.search_result_top_title_message), keyword);
    } else {
      if (!TextUtils.isEmpty(genreType) && !TextUtils.isEmpty(genreId)) {
        // genreId must be a key of GenreCodes.GENRE_NAMES for this lookup to yield a string
        // resource.
        message = String.format(getString(R.string.search_result_top_title_message),
            getResources().getString(GenreCodes.GENRE_NAMES.get(genreId)));
      }
    }
    topTitle.setText(message);
    // Called after loadMenus has started its request; this puts a fresh adapter in the strip, so
    // results from this search never append to an earlier list.
    setupMenuList();
    setupViewPager();
  }

  private void setupPageChangeListener() {
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        String label = "";
        // Positions follow the tab order 0 to 4; any other position leaves the label empty and
        // still logs the change.
        switch (position) {
          case 0:
            label = getString(R.string.search_order_standard);
            break;
          case 1:
            label = getString(R.string.search_order_latest);
            break;
          case 2:
            label = getString(R.string.search_order_calorie);
            break;
          case 3:
            label = getString(R.string.search_order_cookingtime);
            break;
          case 4:
            // The oishii order is only available to premium users
            if (!isPremium()) {
              analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.SEARCH,
                  AnalyticsManager.Action.ORDER,
                  AnalyticsManager.Label.PREMIUM_SCREEN_TRANSITION.getName());
              firebaseAnalyticsManager.sendEvent("search_premiumOrderOishii",
                  "\u691c\u7d22\u7d50\u679c");
              startPremiumInduction(2);
              return;
            }
            label = getString(R.string.search_order_oishii);
            break;
        }

        analyticsManager.setCustomDimension(
            AnalyticsManager.DimensionIndex.DIMENSION_INDEX_SEARCH_KEYWORD, keyword);
        analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.SEARCH_RESULT,
            AnalyticsManager.Action.CHANGE_ORDER, label);
        firebaseAnalyticsManager.sendEvent("searchResult_changeOrder", label);
        ReproManager.track(ReproManager.Event.ORDER);
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });
  }

  private void setupMenuList() {
    SearchResultActivity.this.menusRecyclerView.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    // This activity serves as both the context and the menu click listener, so taps and load-more
    // requests come back to onMenuClick and onLoadMoreMenus.
    menuAdapter = new SearchMenuAdapter(this, this);
    SearchResultActivity.this.menusRecyclerView.setAdapter(menuAdapter);
  }

  private void setupViewPager() {
    // A limit of 4 with five tabs keeps every tab's page alive, so switching tabs does not rebuild
    // them.
    viewPager.setOffscreenPageLimit(4);
    // Clearing first stops repeated handleIntent calls from stacking listeners; setupWithViewPager
    // then re-adds the tab layout's own listener before ours is added.
    viewPager.clearOnPageChangeListeners();
    setupPagerAdapter();
    tab.setupWithViewPager(viewPager);
    setupPageChangeListener();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar's up button closes the screen rather than navigating to a parent.
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * These four callbacks only store the value for the next loadMenus, pager rebuild or filter
   * sheet.
   */
  @Override public void onGenreIdSelected(String genreId) {
    this.genreId = genreId;
  }

  @Override public void onMethodIdSelected(String methodId) {
    this.methodId = methodId;
  }

  @Override public void onGenreTypeSelected(String genreType) {
    this.genreType = genreType;
  }

  @Override public void onRecipeTypeSelected(String recipeType) {
    this.recipeType = recipeType;
  }

  @Override public void onMenuClick(Menu menu) {
    // The menu must have at least one recipe, since the first recipe's name is the analytics
    // label.
    String label = menu.getRecipes().get(0).getName();
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.SEARCH_RESULT,
        AnalyticsManager.Action.MENU, label);
    firebaseAnalyticsManager.sendEvent("searchResult_menu", label);
    startActivity(BackNumberMenuActivity.createIntent(this, menu.getMenuDate()));
  }

  @Override public void onLoadMoreMenus() {
    // Loads only while fewer items are shown than the total: with 45 menus and 40 shown, the third
    // page is requested from offset 40; at 45 shown nothing happens.
    if (totalMenus > menuAdapter.getItemCount()) {
      loadMenus(keyword, genreType, genreId);
    }
  }

  @OnClick(R.id.filterButton)
  void onTapFilter() {
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.SEARCH_RESULT,
        AnalyticsManager.Action.FILTER, null);
    firebaseAnalyticsManager.sendEvent("searchResult_filter");
    // The sheet starts from the current conditions; user choices come back through the four
    // selection callbacks above.
    SearchFilterSheet bottomSheet =
        SearchFilterSheet.newInstance(keyword, recipeType, methodId, genreType, genreId);
    bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
  }
}
