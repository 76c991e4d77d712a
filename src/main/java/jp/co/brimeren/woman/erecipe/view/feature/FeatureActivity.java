/*
 * Shows the feature top screen: the latest feature in one fragment and the back-number list in
 * another, and opens detail or year-list screens when the list reports a selection. Once
 * onPurchaseQueryFinished runs, it either reuses a FeatureResponse restored from saved state or
 * fetches one through apiManager, stopping at a network dialog when offline. Apart from the
 * restore in onCreate, showFeatures is where the response is cached, so saving state and
 * onNewIntent both depend on it having run with a non-empty list. The subscription field is shared
 * by loadFeature and onDestroy, so a pending request is dropped with the activity.
 */
package jp.co.brimeren.woman.erecipe.view.feature;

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
import rx.Subscription;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.feature.Feature;
import jp.co.brimeren.woman.erecipe.data.feature.FeatureResponse;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.FeatureBackNumberListActivity;
import jp.co.brimeren.woman.erecipe.view.feature.backnumber.FeatureBackNumberFragment;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;

public class FeatureActivity extends BillingActivity implements FeatureBackNumberFragment.OnBackNumberSelectListener {

  /**
   * Package-private so FeatureActivity_MembersInjector's static methods can assign them; they stay
   * null until assigned.
   */
  AnalyticsManager analyticsManager;
  FirebaseAnalyticsManager firebaseAnalyticsManager;
  ApiManager apiManager;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  /**
   * Last non-empty response shown, or one restored from saved state; null means nothing has loaded
   * yet.
   */
  private FeatureResponse featureResponse;
  /**
   * Replaced by each loadFeature call; onDestroy unsubscribes whichever subscription is current,
   * so this must never be null.
   */
  private Subscription subscription = j.s.d_2.b();

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.feature);
    ButterKnife.bind(this);

    toolbar.setTitle(R.string.feature);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // Restoring the saved response lets onPurchaseQueryFinished redraw without a new request after
    // recreation.
    if (savedInstanceState != null) {
      featureResponse = (FeatureResponse) savedInstanceState.getSerializable("features");
    }

    // Nothing is shown or loaded here; that happens in onPurchaseQueryFinished.
    queryBilling();
  }

  @Override
  protected void onDestroy() {
    subscription.unsubscribe();

    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // Nothing to show again until the features have been loaded
    if (featureResponse == null) return;
    showFeatures(featureResponse);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPurchaseQueryFinished() {
    // Offline, the dialog is shown and even a cached response is left undrawn.
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
      return;
    }

    if (featureResponse != null) {
      showFeatures(featureResponse);
    } else {
      loadFeature();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The same screen name goes to all three trackers on every resume, including returns from the
    // detail screens.
    analyticsManager.sendAnalyticsOishii("特集トップ");
    firebaseAnalyticsManager.sendScreenView(this, "特集トップ");
    ReproManager.track("特集トップ");
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only a loaded response is saved; onCreate reads it back from the same features key.
    if (featureResponse == null) return;
    outState.putSerializable("features", featureResponse);
  }

  @Override
  public void onFeatureSelected(Feature feature, int position) {
    Intent intent = new Intent(this, FeatureDetailActivity.class);
    intent.putExtra("public_date", feature.getPublicDate());
    startActivity(intent);

    // The list position, not the feature, is the label for this analytics event; Firebase gets the
    // title instead.
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.FEATURE_TOP, AnalyticsManager.Action.BACK_NUMBER, String.valueOf(position));
    firebaseAnalyticsManager.sendEvent("featureTop_backNumber", feature.getTitle());
  }

  @Override
  public void onYearSelected(int year) {
    Intent intent = new Intent(this, FeatureBackNumberListActivity.class);
    intent.putExtra("feature_public_year", year);
    startActivity(intent);

    analyticsManager.sendTrackEvent(AnalyticsManager.Category.FEATURE_TOP, AnalyticsManager.Action.BACK_NUMBER_YEAR, String.valueOf(year));
    firebaseAnalyticsManager.sendEvent("featureTop_backNumberYear", String.valueOf(year));
  }

  private void loadFeature() {
    // Stored so onDestroy can cancel a request still in flight; doOnTerminate hides the bar on
    // both completion and error, matching the show on subscribe.
    subscription = apiManager.getFeature(null, null, null, 0)
      .doOnSubscribe(this::showProgress)
      .doOnTerminate(this::hideProgress)
      .subscribe(new Subscriber<FeatureResponse>() {
        @Override
        public void onNext(FeatureResponse featureResponse) {
          // A null emission is ignored, leaving the screen empty with the progress bar hidden once
          // the stream ends.
          if (featureResponse == null) return;
          showFeatures(featureResponse);
        }

        @Override
        public void onError(Throwable th) {
          errorHandler(th);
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

  private void showFeatures(FeatureResponse featureResponse) {
    // An empty list returns before caching, so featureResponse keeps its old value and no
    // fragments are replaced.
    if (featureResponse.getFeatures().isEmpty()) return;
    this.featureResponse = featureResponse;

    // The first entry is treated as the latest feature; its public date is also handed to the
    // back-number fragment under excluded_public_date.
    Feature latestFeature = featureResponse.getFeatures().get(0);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    {
      Bundle bundle = new Bundle();
      bundle.putSerializable("feature", latestFeature);
      bundle.putBoolean("is_premium", isPremium());
      addFragment(transaction, new FeatureFragment(), bundle, R.id.feature_fragment);
    }
    {
      Bundle bundle = new Bundle();
      bundle.putSerializable("features", featureResponse);
      bundle.putString("excluded_public_date", latestFeature.getPublicDate());
      addFragment(transaction, new FeatureBackNumberFragment(), bundle, R.id.feature_back_number_fragment);
    }
    // commitAllowingStateLoss lets this run when the API result arrives after onSaveInstanceState,
    // where commit would throw IllegalStateException.
    transaction.commitAllowingStateLoss();
  }

  private void addFragment(FragmentTransaction transaction, Fragment fragment, Bundle args, int containerId) {
    fragment.setArguments(args);
    // replace, not add, so a second showFeatures call from onNewIntent swaps in fresh fragments
    // instead of stacking them in the container.
    transaction.replace(containerId, fragment);
  }
}
