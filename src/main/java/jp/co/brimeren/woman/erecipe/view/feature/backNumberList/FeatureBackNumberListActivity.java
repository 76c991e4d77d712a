/*
 * Shows the feature back numbers for one year. The year comes from the launching intent, becomes
 * the toolbar title, and is passed as an argument to a newly created list fragment placed in the
 * layout's container. onCreate adds that fragment only when a network connection exists; otherwise
 * it shows a network dialog. onNewIntent repeats the title and fragment steps for a new year on
 * the same activity, and onResume reports the screen to three analytics services.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class FeatureBackNumberListActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  AnalyticsManager analyticsManager;

  FirebaseAnalyticsManager firebaseAnalyticsManager;

  /**
   * Key for both the intent extra and the fragment argument. The fragment reads the same key as
   * the literal "feature_public_year", so the two must change together.
   */
  private static final String BUNDLE_KEY_PUBLIC_YEAR = "feature_public_year";

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.feature_back_number_list);

    ButterKnife.bind(this);

    int publicYear = getPublicYear(getIntent());

    toolbar.setTitle(String.valueOf(publicYear));
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // Without a connection the method returns before showBackNumberList, so the toolbar shows the
    // year but no fragment is added.
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
      return;
    }

    showBackNumberList(publicYear);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // The same activity instance receives the new year here, so the title and the list are
    // refreshed; no network check is made on this path.
    int publicYear = getPublicYear(intent);
    toolbar.setTitle(String.valueOf(publicYear));
    showBackNumberList(publicYear);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private int getPublicYear(Intent intent) {
    // If the extra is absent, the year falls back to getYear() of a newly built DateTime.
    return intent.getIntExtra(BUNDLE_KEY_PUBLIC_YEAR, new org.joda.time.DateTime().getYear());
  }

  private void showBackNumberList(int publicYear) {
    Fragment fragment = new FeatureBackNumberListFragment();

    Bundle bundle = new Bundle();
    bundle.putInt(BUNDLE_KEY_PUBLIC_YEAR, publicYear);
    fragment.setArguments(bundle);

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // replace removes whatever fragment is already in the container, so repeated calls from
    // onNewIntent leave one list instead of stacking them.
    transaction.replace(R.id.feature_back_number_list_fragment, fragment);
    transaction.commit();
  }

  @Override
  protected void onResume() {
    super.onResume();

    analyticsManager.sendAnalyticsOishii("特集バックナンバー");
    firebaseAnalyticsManager.sendScreenView(this, "特集バックナンバー");
    ReproManager.track("特集バックナンバー");
  }
}
