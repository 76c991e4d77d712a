/*
 * Hosts the information list screen. It installs the toolbar as the action bar, then either shows
 * a network dialog when offline or puts an InformationFragment into the information_fragment
 * container. A new intent sent to a running instance refreshes that fragment by detaching and
 * reattaching it. Every resume reports the same screen label to three trackers.
 */
package jp.co.brimeren.woman.erecipe.view.information;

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
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class InformationActivity extends BaseActivity {

  /**
   * Screen label passed unchanged to all three tracking calls in onResume.
   */
  private static final String INFORMATION = "\u304a\u77e5\u3089\u305b";

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Inject AnalyticsManager analyticsManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;

  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_information);
    // Binding must follow setContentView, since the toolbar is looked up in the inflated layout.
    ButterKnife.bind(this);
    toolbar.setTitle(R.string.setting_information);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }
    // When offline, only the dialog is shown and no fragment is added, so onNewIntent later finds
    // nothing and returns early.
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
    } else {
      InformationFragment fragment = new InformationFragment();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.information_fragment, fragment);
      transaction.commit();
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Fragment fragment = getSupportFragmentManager().findFragmentById(
        R.id.information_fragment);
    if (fragment == null) {
      return;
    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Detaching and reattaching destroys and rebuilds the fragment's view.
    // InformationFragment.onCreateView therefore runs again and reloads the list from offset 0.
    transaction.detach(fragment);
    transaction.attach(fragment);
    transaction.commit();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's home button closes the screen.
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, not only on first creation, so coming back to this screen is counted
    // again.
    analyticsManager.sendAnalyticsOishii(INFORMATION);

    firebaseAnalyticsManager.sendScreenView(this,INFORMATION);

    ReproManager.track(INFORMATION);
  }
}
