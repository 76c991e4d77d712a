/*
 * Sets up a screen with a toolbar, starts a billing query, and only after that query finishes
 * fills the history_fragment container with a new HistoryFragment whose "is_premium" argument is
 * read from isPremium(). A new intent reloads the fragment the same way. Each time the screen
 * resumes, the same label literal is sent to three tracking services.
 */
package jp.co.brimeren.woman.erecipe.view.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class HistoryActivity extends
    BillingActivity {

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @Inject
  public AnalyticsManager analyticsManager;

  @Inject
  public FirebaseAnalyticsManager firebaseAnalyticsManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.history);
    // Binding must run before the toolbar is touched, since the toolbar field stays null until
    // ButterKnife assigns it.
    ButterKnife.bind(this);

    toolbar.setTitle(R.string.history_title);
    setSupportActionBar(toolbar);
    final ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar() can return null, so the custom bar setup is skipped rather than
    // crashing.
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // The fragment is not loaded here: loading waits for onPurchaseQueryFinished so the premium
    // flag reflects the query's result.
    queryBilling();
  }

  @Override
  protected void inject(ActivityComponent component) {
    // Fills the @Inject analytics fields, which onResume dereferences.
    component.inject(this);
  }

  @Override
  protected void onPurchaseQueryFinished() {
    loadHistoryFragment();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    loadHistoryFragment();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The home/up arrow closes this screen instead of navigating to a declared parent.
        finish();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    //Googleアナリティクスに閲覧履歴としてログを送信する
    analyticsManager.sendAnalyticsOishii("\u95b2\u89a7\u5c65\u6b74");

    // FirebaseAnalyticsにログ送信：画面表示
    firebaseAnalyticsManager.sendScreenView(
            this,
            "\u95b2\u89a7\u5c65\u6b74"
    );

    // リプロにログ送信
    ReproManager.track("\u95b2\u89a7\u5c65\u6b74");
  }

  /**
   * Each call builds a fresh fragment with the current isPremium() value, and replace drops
   * whatever fragment the container already held, so repeated calls do not stack fragments; commit
   * is applied asynchronously.
   */
  private void loadHistoryFragment() {
    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    final Fragment fragment = new HistoryFragment();
    final Bundle bundle = new Bundle();
    bundle.putBoolean("is_premium", isPremium());
    fragment.setArguments(bundle);
    transaction.replace(R.id.history_fragment, fragment);
    transaction.commit();
  }
}
