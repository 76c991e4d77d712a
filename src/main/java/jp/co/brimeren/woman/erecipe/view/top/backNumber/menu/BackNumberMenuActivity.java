/*
 * Shows the menu for one past date, which the launching intent carries. onCreate sets up the
 * toolbar and starts the inherited billing query. onPurchaseQueryFinished then checks the
 * connection, requests the menu through the API and puts the first returned menu into a
 * MenuFragment. The one Subscription field ties that request to the activity's life, because
 * onDestroy unsubscribes it. Each resume sends a screen view to three trackers, and leaving by
 * back or by the toolbar's home button sends a different label.
 */
package jp.co.brimeren.woman.erecipe.view.top.backNumber.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Subscriber;
import j.s.d_2;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.menu.Menu;
import jp.co.brimeren.woman.erecipe.data.menu.MenuResponse;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.top.menu.MenuFragment;

import rx.Subscription;

public class BackNumberMenuActivity extends BillingActivity {

  private static final String KEY_MENU_DATE = "menu_date";

  /**
   * Builds the intent from the application context. A null menuDate is stored as is and comes back
   * as null in onCreate.
   */
  public static Intent createIntent(Context context, String menuDate) {
    Intent intent = new Intent(context.getApplicationContext(), BackNumberMenuActivity.class);
    intent.putExtra(KEY_MENU_DATE, menuDate);
    return intent;
  }

  /**
   * Filled through inject and visible to this package so the members injector can assign it.
   * onResume, onBackPressed and the home button all use it, so it must be set before they run.
   */
  AnalyticsManager analyticsManager;

  FirebaseAnalyticsManager firebaseAnalyticsManager;

  ApiManager apiManager;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  private String menuDate;
  /**
   * Holds the current menu request. It starts as the value from d_2.b() and is replaced in
   * loadMenu, and onDestroy unsubscribes whichever one is current.
   */
  private Subscription subscription = d_2.b();

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }


  @Override
  public void onBackPressed() {
    // Sends the same fixed label to the same three trackers as the home button, then hands over to
    // the default back handling.
    analyticsManager.sendAnalyticsOishii("\u732e\u7acb\u30d0\u30c3\u30af\u30ca\u30f3\u30d0\u30fc");
    firebaseAnalyticsManager.sendScreenView(this, "\u732e\u7acb\u30d0\u30c3\u30af\u30ca\u30f3\u30d0\u30fc");
    ReproManager.track("\u732e\u7acb\u30d0\u30c3\u30af\u30ca\u30f3\u30d0\u30fc");
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_back_number_menu);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setNoElevationRecipeActionBar(this, actionBar);
      actionBar.setDisplayShowTitleEnabled(false);
    }

    Intent intent = getIntent();
    menuDate = intent.getStringExtra(KEY_MENU_DATE);

    // The menu is not requested here but from onPurchaseQueryFinished, so isPremium is read in
    // showMenuFragment only after the billing query has run.
    queryBilling();
  }

  @Override
  protected void onDestroy() {
    subscription.unsubscribe();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        analyticsManager.sendAnalyticsOishii("\u732e\u7acb\u30d0\u30c3\u30af\u30ca\u30f3\u30d0\u30fc");
        firebaseAnalyticsManager.sendScreenView(this, "\u732e\u7acb\u30d0\u30c3\u30af\u30ca\u30f3\u30d0\u30fc");
        ReproManager.track("\u732e\u7acb\u30d0\u30c3\u30af\u30ca\u30f3\u30d0\u30fc");
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onPurchaseQueryFinished() {
    // With no connection a dialog is shown and no request is made, so the screen is left without a
    // menu fragment.
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
      return;
    }

    loadMenu();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every resume, so coming back from another screen counts as a new view. The date
    // dimension is set before the sends that follow it.
    analyticsManager.setCustomDimension(AnalyticsManager.DimensionIndex.DIMENSION_INDEX_MENU_DATE, menuDate);
    analyticsManager.sendAnalyticsOishii("\u904e\u53bb\u306e\u732e\u7acb");
    firebaseAnalyticsManager.sendScreenView(this, "\u904e\u53bb\u306e\u732e\u7acb");
    ReproManager.track("\u904e\u53bb\u306e\u732e\u7acb");
  }

  private void loadMenu() {
    // doOnSubscribe shows the spinner when the request starts, and doOnTerminate hides it after
    // success or error.
    subscription = apiManager
        .getMenu(menuDate, null, true, 1)
        .doOnSubscribe(() -> showProgress())
        .doOnTerminate(() -> hideProgress())
        .subscribe(new Subscriber<MenuResponse>() {
          @Override
          public void onNext(MenuResponse response) {
            // Only the first menu is shown. A null or empty response leaves the screen with no
            // fragment.
            if (response != null && response.getMenus() != null && !response.getMenus().isEmpty()) {
              showMenuFragment(response.getMenus().get(0));
            }
          }

          @Override
          public void onError(Throwable e) {
            errorHandler(e);
          }

          @Override
          public void onCompleted() {
          }
        });
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  private void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  private void showMenuFragment(Menu menu) {
    Fragment fragment = new MenuFragment();
    Bundle args = new Bundle();
    args.putSerializable("menu", menu);
    args.putBoolean("is_premium", isPremium());
    fragment.setArguments(args);

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.back_number_menu_fragment, fragment);
    // commitAllowingStateLoss does not throw if the response arrives after the activity's state
    // was saved, but the replacement can then be lost when the activity is restored.
    transaction.commitAllowingStateLoss();
  }
}
