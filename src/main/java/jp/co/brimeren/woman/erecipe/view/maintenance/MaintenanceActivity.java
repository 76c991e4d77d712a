/*
 * Shows a maintenance title and message taken from the "title" and "message" Intent extras. Back
 * sends the whole task to the background instead of closing this screen. The first onResume
 * records the screen view. Any later onResume, meaning the user returned to the app, starts
 * TopActivity and finishes this screen.
 */
package jp.co.brimeren.woman.erecipe.view.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

public class MaintenanceActivity extends BaseActivity {

  AnalyticsManager analyticsManager;
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  @BindView(R.id.text_maintenance_title)
  TextView titleView;
  @BindView(R.id.text_maintenance_message)
  TextView messageView;

  /**
   * Starts false for each new instance, so an activity that is recreated shows the maintenance
   * text again before any redirect.
   */
  private boolean resumed = false;

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  public void onBackPressed() {
    // The activity is not finished here, so when the user returns, onResume takes the second-time
    // branch.
    moveTaskToBack(true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.maintenance);

    ButterKnife.bind(this);

    String title = getIntent().getStringExtra("title");
    String message = getIntent().getStringExtra("message");

    titleView.setText(title);
    messageView.setText(message);
  }

  @Override
  protected void onResume() {
    super.onResume();

    if (resumed) { // 2回目以降の表示時はトップ画面へ戻る
      startActivity(new Intent(this, TopActivity.class));
      finish();
    } else {
      resumed = true;

      analyticsManager.sendAnalyticsOishii("\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9");
      firebaseAnalyticsManager.sendScreenView(this, "\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9");

      ReproManager.track("\u30e1\u30f3\u30c6\u30ca\u30f3\u30b9");
    }
  }
}
