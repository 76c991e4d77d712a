/*
 * Settings screen showing premium status and three notification toggles, built on
 * BillingActivity's purchase query. onCreate sets up the toolbar and calls queryBilling. The
 * content is filled in only from onPurchaseQueryFinished, and only when a network connection
 * exists; otherwise a network dialog is shown instead. Each switch change is written straight to
 * firebaseNotificationManager, which is asked to apply the settings in onStop. Returning from the
 * premium flow restarts the activity, so the screen is rebuilt from a fresh purchase query.
 */
package jp.co.brimeren.woman.erecipe.view.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class SettingActivity extends BillingActivity {

  @Inject AnalyticsManager analyticsManager;
  @Inject FirebaseNotificationManager firebaseNotificationManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.setting_premium) View settingPremium;
  @BindView(R.id.setting_text_premium_status) TextView premiumStatus;
  @BindView(R.id.switch_kondate) SwitchCompat switchCompatKondate;
  @BindView(R.id.switch_oishii) SwitchCompat switchCompatOishii;
  @BindView(R.id.switch_article) SwitchCompat switchCompatArticle;


  @Override
  protected void inject(ActivityComponent component) {
    // Fills the @Inject fields; all three are used by later lifecycle callbacks and by the click
    // and switch handlers.
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    // Binding must follow setContentView because the views are looked up in the inflated layout;
    // toolbar is used right after.
    ButterKnife.bind(this);

    // intentからactivityを起動した画面の情報を取得
    Intent intent = getIntent();
    intent.getStringExtra("activity_name");

    // ActionBar
    toolbar.setTitle(R.string.setting_setting);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // Styling is skipped when no action bar is attached.
    if (actionBar != null) RecipeActionBar.setRecipeActionBar(this, actionBar);

    // Starts the purchase query; the premium row and switches stay as the layout defines them
    // until onPurchaseQueryFinished runs.
    queryBilling();
  }

  @Override protected void onResume() {
    super.onResume();

    // analytics, firebase analytics, repro
    analyticsManager.sendAnalyticsOishii("\u8a2d\u5b9a");
    firebaseAnalyticsManager.sendScreenView(SettingActivity.this, "\u8a2d\u5b9a");
    ReproManager.track("\u8a2d\u5b9a");
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Runs each time the screen leaves the foreground, after the switch handlers have already
    // stored any changes.
    firebaseNotificationManager.setNotifications();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home button closes the screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onPurchaseQueryFinished() {
    // ネットワークがオフラインの場合
    if (!Network.isNetworkConnected(SettingActivity.this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
    } else {
      setupContent();
    }
  }

  /**
   * setChecked fires the bound OnCheckedChangeListener when the state changes, so each value read
   * here is written back through onCheckedChanged unchanged.
   */
  private void updateNotificationSwitches() {
    switchCompatKondate.setChecked(firebaseNotificationManager.enableNotification(FirebaseNotificationManager.Type.MENU));
    switchCompatOishii.setChecked(firebaseNotificationManager.enableNotification(FirebaseNotificationManager.Type.OISHII));
    switchCompatArticle.setChecked(firebaseNotificationManager.enableNotification(FirebaseNotificationManager.Type.ARTICLE));
  }

  private void setupContent() {
    updatePremiumView();
    updateNotificationSwitches();
  }

  private void updatePremiumView() {
    // For premium users the status text changes and the row's background is cleared with resource
    // 0; for others the layout's text and background stay.
    if (isPremium()) {
      premiumStatus.setText(getString(R.string.setting_premium_registered));
      settingPremium.setBackgroundResource(0);
    }
    // The row is shown in both cases.
    settingPremium.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.setting_premium) protected void onClickSettingPremium() {
    // Already registered, so the tap does nothing.
    if (isPremium()) return;

    analyticsManager.sendTrackCustomEvent(AnalyticsManager.Category.RANKING_TOP,
        AnalyticsManager.Action.SETTING, AnalyticsManager.Label.PREMIUM_SCREEN_TRANSITION.getName());

    int type = 0;
    startPremiumInduction(type);
  }

  /**
   * Each switch maps to one notification type: kondate to MENU, oishii to OISHII, article to
   * ARTICLE. An id outside these three is ignored.
   */
  @OnCheckedChanged({R.id.switch_kondate, R.id.switch_oishii, R.id.switch_article}) protected void onCheckedChanged(CompoundButton button, boolean checked) {
    switch (button.getId()) {
      case R.id.switch_kondate:
        firebaseNotificationManager.setEnableNotification(FirebaseNotificationManager.Type.MENU, checked);
        break;
      case R.id.switch_oishii:
        firebaseNotificationManager.setEnableNotification(FirebaseNotificationManager.Type.OISHII, checked);
        break;
      case R.id.switch_article:
        firebaseNotificationManager.setEnableNotification(FirebaseNotificationManager.Type.ARTICLE, checked);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // プレミアム登録画面から戻った場合は画面を再起動
    if (requestCode == PREMIUM_INDICATOR_REQUEST_CODE) {
      finish();
      startActivity(getIntent());
    }
  }
}
