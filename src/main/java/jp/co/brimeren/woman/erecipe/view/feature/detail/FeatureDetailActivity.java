/*
 * Shows one feature issue, chosen by its public date, next to a back-number list, and keeps a
 * history of earlier dates so that back navigation steps through past issues before the screen
 * closes. onCreate reads the date from the launching intent and starts the billing query.
 * onPurchaseQueryFinished checks the network, then loadFeature fetches the chosen issue and the
 * latest issue together and swaps both fragment slots when both responses have features. Later
 * picks, from onNewIntent or the back-number fragment, push the current date onto backStack and
 * load the new one, and goBack pops it again. currentPublicDate is the shared state that every
 * load, screen hit and history step reads.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import j.s.d_2;

import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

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
import jp.co.brimeren.woman.erecipe.util.module.dialog.BaseDialog;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.feature.backNumberList.FeatureBackNumberListActivity;
import jp.co.brimeren.woman.erecipe.view.feature.backnumber.FeatureBackNumberFragment;

public class FeatureDetailActivity extends BillingActivity implements BaseDialog.Callback,
    FeatureBackNumberFragment.OnBackNumberSelectListener {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.contents) View contents;

  @Inject AnalyticsManager analyticsManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;
  @Inject ApiManager apiManager;

  /**
   * Date of the issue on screen. It can be null if neither the link query nor the extra carries
   * it, and a null date makes fetchFeatureByDate issue the same request as fetchLatestFeature.
   */
  private String currentPublicDate;

  /**
   * Holds the load in flight. loadFeature unsubscribes it before replacing it, so only the newest
   * request reaches the subscriber, and onDestroy unsubscribes it.
   */
  private Subscription subscription = d_2.b();

  /**
   * History of earlier dates, newest first. addFirst pushes and removeFirst pops, so it acts as a
   * stack, and the same date may appear more than once.
   */
  private Deque<String> backStack = new LinkedList<>();

  /**
   * Builds an explicit intent that carries the date under "public_date", the extra that
   * extractPublicDate falls back to for intents that are not view intents.
   */
  public static Intent createIntent(Context context, String publicDate) {
    Intent intent = new Intent(context.getApplicationContext(), FeatureDetailActivity.class);
    intent.putExtra("public_date", publicDate);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.feature_detail);
    ButterKnife.bind(this);

    // The date is set before queryBilling because the load in onPurchaseQueryFinished reads
    // currentPublicDate.
    currentPublicDate = extractPublicDate(getIntent());

    // Only reports the dynamic link to analytics. The date shown comes from extractPublicDate.
    handleDynamicLink();

    queryBilling();
  }

  @Override
  protected void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Sends a screen hit for the current date each time the activity comes back to the foreground.
    trackScreen(currentPublicDate);
  }

  @Override
  protected void onPurchaseQueryFinished() {
    // ネットワークが接続されていない場合はダイアログを表示する
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
      return;
    }

    // Reached only when connected. Offline, the dialog is shown and nothing loads.
    loadFeature(currentPublicDate);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // 今の特集を履歴に保存してから、新しい特集を読み込む
    backStack.addFirst(currentPublicDate);
    // The pushed date is what the next goBack returns to. Unlike showFeature, this path does not
    // call trackScreen.
    currentPublicDate = extractPublicDate(intent);
    loadFeature(currentPublicDate);
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // Unsubscribing before super stops the pending load from touching views after the activity is
    // destroyed.
    subscription.unsubscribe();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The Up arrow goes through the same history as the back key.
    if (item.getItemId() == android.R.id.home) {
      goBack();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // super is never called. goBack decides between showing the previous issue and finishing.
    goBack();
  }

  @Override
  public void onFeatureSelected(Feature feature, int index) {
    // Pushes before showFeature overwrites currentPublicDate, so back returns to the issue that
    // was on screen. index is sent as the event label.
    backStack.addFirst(currentPublicDate);
    showFeature(feature.getPublicDate());
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.FEATURE_DETAIL,
        AnalyticsManager.Action.BACK_NUMBER, String.valueOf(index));

    Map<String, String> params = new HashMap<>();
    params.put("item_name", feature.getTitle());
    firebaseAnalyticsManager.sendEvent("feature_backNumber", feature.getPublicDate(), params);
  }

  @Override
  public void onYearSelected(int year) {
    // Opens the year list as a new activity and leaves backStack unchanged.
    Intent intent = new Intent(this, FeatureBackNumberListActivity.class);
    intent.putExtra("feature_public_year", year);
    startActivity(intent);
    analyticsManager.sendTrackEvent(AnalyticsManager.Category.FEATURE_DETAIL,
        AnalyticsManager.Action.BACK_NUMBER_YEAR, String.valueOf(year));

    firebaseAnalyticsManager.sendEvent("feature_backNumberYear", String.valueOf(year));
  }

  /**
   * zip emits once, after both requests have each emitted, giving the chosen issue at index 0 and
   * the latest at index 1. doOnSubscribe shows the progress bar. doOnTerminate hides it and
   * scrolls to the top on completion and on error alike, running before the subscriber's
   * onCompleted or onError.
   */
  private void loadFeature(String publicDate) {
    subscription.unsubscribe();
    subscription = Observable.zip(fetchFeatureByDate(publicDate), fetchLatestFeature(),
        (featureResponse, featureLatest) ->
            Arrays.asList(featureResponse, featureLatest))
        .doOnSubscribe(this::showProgress)
        .doOnTerminate(this::showContents)
        .subscribe(new Subscriber<List<FeatureResponse>>() {
          @Override
          public void onNext(List<FeatureResponse> data) {
            // For a date D, index 0 is the response for D, whose first feature becomes the detail
            // view. Index 1 is the latest response, which feeds the back-number list.
            FeatureResponse feature = data.get(0);
            FeatureResponse featureMaster = data.get(1);
            if (feature == null || feature.getFeatures().isEmpty()
                || featureMaster == null || featureMaster.getFeatures().isEmpty()) {
              // A null or empty response leaves the fragments already on screen in place. The
              // progress bar is still hidden by doOnTerminate.
              return;
            }
            // Only the first feature of the by-date response is shown.
            Feature featuredDetail = feature.getFeatures().get(0);
            setupToolbar(featuredDetail.getTitle());
            showFragments(featuredDetail, featureMaster);
          }

          @Override
          public void onError(Throwable t) {
            // Failures from either request end the zip and go to the inherited errorHandler.
            errorHandler(t);
          }

          @Override
          public void onCompleted() {
          }
        });
  }

  private Observable<FeatureResponse> fetchFeatureByDate(String publicDate) {
    // Differs from fetchLatestFeature only in passing the date as the first argument instead of
    // null.
    return apiManager.getFeature(publicDate, null, null, 0);
  }

  private Observable<FeatureResponse> fetchLatestFeature() {
    return apiManager.getFeature(null, null, null, 0);
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }

  private void showContents() {
    // A newly loaded issue starts at the top instead of at the previous scroll offset.
    contents.scrollTo(0, 0);
    progressBar.setVisibility(View.GONE);
  }

  private String extractPublicDate(Intent intent) {
    // VIEWアクションでデータがある場合はクエリから公開日を取得する
    boolean hasData = !TextUtils.isEmpty(intent.getDataString()) && intent.getData() != null;
    if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction()) && hasData) {
      // For a view intent whose data query holds publicDate=D, this returns D. If that key is
      // absent, it returns null rather than falling back to the extra.
      return intent.getData().getQueryParameter("publicDate");
    }
    return intent.getStringExtra("public_date");
  }

  private void handleDynamicLink() {
    // The success listener is registered with the activity, so the Task API drops it when the
    // activity stops. A null result means the intent carried no dynamic link.
    com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
        .addOnSuccessListener(this, pendingDynamicLinkData -> {
          // Get deep link from result (may be null if no link is found)
          if (pendingDynamicLinkData == null) {
            return;
          }
          // The link's publicDate query value becomes the event label.
          analyticsManager.sendTrackEvent(AnalyticsManager.Category.FEATURE_DETAIL,
              AnalyticsManager.Action.DYNAMIC_LINK,
              pendingDynamicLinkData.getLink().getQueryParameter("publicDate"));
        });
  }

  private void showFeature(String publicDate) {
    // The date is set before loading so that a later push or screen hit uses the new issue.
    currentPublicDate = publicDate;
    loadFeature(publicDate);
    trackScreen(publicDate);
  }

  private void trackScreen(String publicDate) {
    String screenName = "特集";
    // The feature-date dimension is set before the screen hit so that the hit carries it. The
    // screen name stays fixed whatever the date.
    analyticsManager.setCustomDimension(
        AnalyticsManager.DimensionIndex.DIMENSION_INDEX_FEATURE_DATE, publicDate);

    analyticsManager.sendAnalyticsOishii(screenName);
    firebaseAnalyticsManager.sendScreenView(this, screenName);
    ReproManager.track(screenName);
  }

  private void setupToolbar(String title) {
    toolbar.setTitle(title);
    // Runs after every successful load, setting the toolbar again with the new issue's title.
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }
  }

  private void showFragments(Feature selectedFeature, FeatureResponse featureMaster) {
    // Both slots are replaced in one transaction. commitAllowingStateLoss lets a load that
    // finishes after the state is saved still commit, though that change may be lost on restore.
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.feature_detail_fragment, createDetailFragment(selectedFeature));
    ft.replace(R.id.feature_back_number_fragment,
        createBackNumberFragment(featureMaster, selectedFeature.getPublicDate()));
    ft.commitAllowingStateLoss();
  }

  private Fragment createDetailFragment(Feature selectedFeature) {
    // Keys match the ones FeatureDetailFragment reads in onCreateView. The premium flag is read at
    // the moment the fragment is built.
    Bundle args = new Bundle();
    args.putSerializable("feature_detail", selectedFeature);
    args.putBoolean("is_premium", isPremium());
    Fragment fragment = new FeatureDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private Fragment createBackNumberFragment(FeatureResponse featureMaster,
      String excludedPublicDate) {
    Bundle args = new Bundle();
    args.putSerializable("features", featureMaster);
    args.putString("excluded_public_date", excludedPublicDate);
    Fragment fragment = new FeatureBackNumberFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void goBack() {
    // Example: start on A, pick B (push A), then pick C (push B). Back shows B, back shows A, and
    // back once more with the stack empty finishes.
    if (!backStack.isEmpty()) {
      showFeature(backStack.removeFirst());
    } else {
      finish();
    }
  }
}
