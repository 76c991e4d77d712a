/*
 * Shows one obento's detail. After the billing query finishes, it reads the obento from the
 * launching intent and builds the screen: it sets the toolbar title, replaces the detail and
 * recommendation fragments with new ones given that obento, and loads the ad unless the user is
 * premium. Choosing a recommended obento pushes the current one onto a history list and rebuilds
 * the screen for the new one. Back pops that history, rebuilds, and uses a global layout listener
 * to scroll the content to the recommendation area until the user touches it. Back leaves the
 * screen only when the history is empty.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.obento.Obento;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.extension.DfpRectangleAdView;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;
import jp.co.brimeren.woman.erecipe.view.obento.detail.recommend.ObentoRecommendFragment;

/**
 * お弁当詳細アクティビティです。
 */
public class ObentoDetailActivity extends BillingActivity implements
    ObentoRecommendFragment.OnObentoSelectedListener {

  /**
   * コンテンツ部分
   */
  @BindView(R.id.contents)
  View contents;

  /**
   * 広告部分
   */
  @BindView(R.id.ad)
  DfpRectangleAdView adView;

  /**
   * ツールバー
   */
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * お弁当おすすめエリア
   */
  @BindView(R.id.obento_recommend_fragment)
  View recommendView;

  /**
   * アナリティクスマネージャ
   */
  @Inject
  AnalyticsManager analyticsManager;

  /**
   * アナリティクスマネージャ（Firebase）
   */
  @Inject
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  /**
   * お弁当履歴保持用リスト
   */
  private List<Obento> obentoHistory = new ArrayList<>();

  /**
   * コンテントレイアウトの位置調整用のリスナー
   */
  private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

  /**
   * お弁当表示用
   */
  private Obento obento;

  /**
   * タッチリスナー
   *
   * @param view      ビュー
   * @param motionEvent イベント
   * @return false（他のオブジェクトへのイベントの受け渡しを許可）
   */
  private boolean onContentsTouch(View view, MotionEvent motionEvent) {
    // コンテンツがタッチされたため、リスナーを削除
    removeGlobalLayoutListener();
    // Returning false lets the touch reach the scrolling content, so the user scrolls normally;
    // the only effect is that the automatic scroll stops.
    return false;
  }

  /**
   * お弁当詳細画面のおすすめエリア以下を表示状態にします。
   */
  private void scrollToRecommendation() {
    // The listener runs on every layout pass. This flag stops it from scrolling when the obento
    // shown came from a recommendation rather than from Back.
    if (!showingRecommendation) {
      return;
    }
    // Sets the content's scroll position to the recommendation view's top offset within its
    // parent.
    contents.setScrollY(recommendView.getTop());
  }

  /**
   * おすすめエリア表示のリスナを削除します。
   */
  private void removeGlobalLayoutListener() {
    // This is called before each new registration and again on the first touch, so this code keeps
    // at most one scroll listener active.
    contents.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
  }

  /** おすすめを表示しているかのフラグ */
  private boolean showingRecommendation = false;

  /**
   * この画面の計測を行います。
   */
  private void trackScreen() {
    // Sends the same screen name to all three trackers. It runs whenever a different obento is
    // shown within this activity.
    analyticsManager.sendAnalyticsOishii("お弁当詳細");
    firebaseAnalyticsManager.sendScreenView(this, "お弁当詳細");
    ReproManager.track("お弁当詳細");
  }

  /**
   * ツールバーを設定します。
   */
  private void setupToolbar(String title) {
    toolbar.setTitle(title);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar can return null, so the app's action bar styling is applied only when an
    // action bar exists.
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }
  }

  /**
   * 広告表示を更新します。
   */
  private void updateAdVisibility(boolean isPremium) {
    // For premium users no ad request is made, and the ad view is left as it is.
    if (isPremium) {
      return;
    }
    // Non-premium users get a new ad request every time the screen is rebuilt, including after
    // Back or after choosing a recommendation.
    adView.loadAd();
  }

  /**
   * 画面を作り込みます。
   */
  private void bindContent() {
    // Rebuilds the whole screen from the obento field, so that field must be set before this call.
    setupToolbar(getString(R.string.obento_name, obento.getName()));
    showFragments();
    // isPremium comes from the billing base class. Its query has already finished before the first
    // call, made from onPurchaseQueryFinished.
    updateAdVisibility(isPremium());
  }

  /**
   * おすすめエリア表示のリスナを登録します。
   */
  private void registerGlobalLayoutListener() {
    // Removing the old listener first stops repeated Back presses from stacking several scroll
    // listeners.
    removeGlobalLayoutListener();
    createGlobalLayoutListener();
    contents.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    // タッチリスナを設定する
    contents.setOnTouchListener(this::onContentsTouch);
  }

  /**
   * おすすめエリア以下を表示状態とするリスナーを生成します。
   */
  private void createGlobalLayoutListener() {
    // The reference is kept in a field because removal needs this exact object, and a separately
    // created method reference is not guaranteed to be the same listener.
    globalLayoutListener = this::scrollToRecommendation;
  }

  /**
   * フラグメントを生成します。
   */
  private void showFragments() {
    // フラグメントを生成
    Fragment detailFragment = new ObentoDetailFragment();
    Fragment recommendFragment = new ObentoRecommendFragment();
    // Both fragments share one Bundle holding the obento under "obento". ObentoDetailFragment
    // reads it back with getSerializable.
    Bundle bundle = new Bundle();
    bundle.putSerializable("obento", obento);
    detailFragment.setArguments(bundle);
    recommendFragment.setArguments(bundle);
    // フラグメントを配置
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // replace swaps out the fragments from any earlier bindContent, so each rebuild shows fresh
    // fragments for the current obento.
    ft.replace(R.id.obento_detail_fragment, detailFragment);
    ft.replace(R.id.obento_recommend_fragment, recommendFragment);
    // commit schedules the change rather than applying it at once, so the new fragment views exist
    // only after a later layout pass.
    ft.commit();
  }

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void onBackPressed() {
    // With an empty history, Back closes the activity as usual.
    if (obentoHistory.isEmpty()) {
      super.onBackPressed();
      return;
    }
    trackScreen();
    // This is set before the listener is registered so that the layout passes after the rebuild
    // scroll to the recommendation area.
    showingRecommendation = true;
    registerGlobalLayoutListener();
    // Pops the last entry. For example, after viewing A, then choosing B and then C, the history
    // is [A, B]. Back shows B and leaves [A], a second Back shows A and leaves [], and a third
    // closes the screen.
    obento = obentoHistory.get(obentoHistory.size() - 1);
    obentoHistory.remove(obentoHistory.size() - 1);
    bindContent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.obento_detail);
    ButterKnife.bind(this);
    // The content is not built here; building waits until the billing query ends in
    // onPurchaseQueryFinished.
    queryBilling();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up button closes the screen at once and skips the obento history that Back
    // uses.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPurchaseQueryFinished() {
    // 通信エラーチェック
    boolean isNetworkConnected = Network.isNetworkConnected(this);
    // Without a connection only a dialog is added; the screen is still built from the intent's
    // obento.
    if (!isNetworkConnected) {
      NetworkDialog.show(this, getSupportFragmentManager());
    }
    // その他初期表示処理
    obento = (Obento) getIntent().getSerializableExtra("obento");
    bindContent();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // 画面の計測を行う
    analyticsManager.sendAnalyticsOishii("お弁当詳細");
    firebaseAnalyticsManager.sendScreenView(
        this, "お弁当詳細");
    ReproManager.track("お弁当詳細");
  }

  @Override
  public void onObentoSelected(Obento obento) {
    // The obento being left is saved for Back. The history grows by one entry per selection and
    // has no limit.
    obentoHistory.add(this.obento);
    this.obento = obento;
    // 画面表示を更新する
    trackScreen();
    // イベント送信する
    analyticsManager.sendTrackEvent(
        AnalyticsManager.Category.OBENTO_DETAIL,
        AnalyticsManager.Action.OBENTO_RECOMMEND,
        obento.getMenuDate());

    Map<String, String> params = new HashMap<>();
    params.put("item_name", obento.getName());
    firebaseAnalyticsManager.sendEvent(
        "obento_related", obento.getMenuDate(), params);
    // A chosen recommendation is shown from its top. Any listener still registered stays in place
    // but does not scroll while this flag is false.
    showingRecommendation = false;
    bindContent();
  }
}
