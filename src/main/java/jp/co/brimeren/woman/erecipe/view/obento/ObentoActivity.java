/*
 * Hosts the obento screen. onCreate sets up the toolbar and back action, then calls queryBilling.
 * The content fragment is added only from onPurchaseQueryFinished, which hands ObentoFragment the
 * isPremium value read at that moment. onResume logs the screen view to three analytics sinks each
 * time.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

/**
 * お弁当画面
 */
public class ObentoActivity extends BillingActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  AnalyticsManager analyticsManager;
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.obento);

    ButterKnife.bind(this);

    // Toolbar
    toolbar.setTitle(R.string.obento);
    setSupportActionBar(toolbar);

    // Back
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // The fragment is not created here; it waits for onPurchaseQueryFinished so the premium flag
    // it receives is read in that callback.
    queryBilling();
  }

  /**
   * Uses replace, so a repeated call swaps out the previous fragment instead of stacking another
   * one. The "is_premium" key must match the key ObentoFragment reads.
   */
  private void showObentoFragment() {
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    Fragment obentoFragment = new ObentoFragment();
    fragmentTransaction.replace(R.id.obento_fragment, obentoFragment);
    Bundle args = new Bundle();
    args.putBoolean("is_premium", isPremium());
    obentoFragment.setArguments(args);
    fragmentTransaction.commit();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Back
      case android.R.id.home:
        finish();
        return true;
      default:
        break;
    }

    // デフォルトはsuperに委任
    return super.onOptionsItemSelected(item);
  }

  /**
   * Unlike the information screen, there is no return after the dialog, so the fragment is shown
   * offline too and starts its own network load.
   */
  @Override
  protected void onPurchaseQueryFinished() {
    // ネットワークに接続
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
    }

    showObentoFragment();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every resume, so each return to this screen is counted again.
    analyticsManager.sendAnalyticsOishii("\u304a\u5f01\u5f53TOP");
    firebaseAnalyticsManager.sendScreenView(this, "\u304a\u5f01\u5f53TOP");

    ReproManager.track("\u304a\u5f01\u5f53TOP");
  }
}
