/*
 * Screen that shows one ranking type's full list. It titles its toolbar from the ranking type
 * carried in the launching intent, then hosts a RankingContentFragment that receives the same
 * type. When there is no network it shows a dialog and adds no fragment. Each resume reports the
 * screen to three analytics trackers and tags the ranking type as a custom dimension.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RankingUtil;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class RankingContentActivity extends BaseActivity {

  /**
   * Uses the application context so the intent holds no reference to the caller; the type travels
   * as the "ranking_type" extra read in onCreate.
   */
  public static Intent createIntent(Context context, String rankingType) {
    Intent intent = new Intent(context.getApplicationContext(), RankingContentActivity.class);
    intent.putExtra("ranking_type", rankingType);
    return intent;
  }

  @Inject AnalyticsManager analyticsManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;

  @BindView(R.id.toolbar) Toolbar toolbar;

  private String rankingType;

  @Override
  protected void inject(ActivityComponent component) {
	  component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ranking_list);
    ButterKnife.bind(this);

    // May be null when the intent lacks the extra; it is passed on unchanged to the title, the
    // analytics and the fragment.
    rankingType = getIntent().getStringExtra("ranking_type");
    toolbar.setTitle(RankingUtil.getRankingTitle(getApplicationContext(), rankingType));
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }
    // When offline the method returns before the fragment is added, so the list stays empty,
    // although onResume still sends its tracking events.
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
      return;
    }

    setupRankingFragment();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The dimension is set before the hits so they carry the ranking type.
    analyticsManager.setCustomDimension(AnalyticsManager.DimensionIndex.DIMENSION_INDEX_RANKING_TYPE, RankingUtil.getRankingDimensionValue(rankingType));
    analyticsManager.sendAnalyticsOishii("\u30e9\u30f3\u30ad\u30f3\u30b0");
    firebaseAnalyticsManager.sendScreenView(this, "\u30e9\u30f3\u30ad\u30f3\u30b0");
    ReproManager.track("\u30e9\u30f3\u30ad\u30f3\u30b0");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home button closes this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void setupRankingFragment() {
    Fragment fragment = new RankingContentFragment();
    Bundle bundle = new Bundle();
    bundle.putString("ranking_type", rankingType);
    fragment.setArguments(bundle);

    // Using replace rather than add keeps a single list fragment in the container.
    getSupportFragmentManager().beginTransaction().replace(R.id.ranking_list_fragment, fragment).commit();
  }
}
