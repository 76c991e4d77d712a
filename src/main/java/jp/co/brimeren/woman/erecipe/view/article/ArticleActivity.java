/*
 * Hosts the article fragment, gated on connectivity and on a purchase lookup. Offline, it only
 * shows a network dialog. Online, it asks the billing base class to query purchases and builds the
 * fragment when onPurchaseQueryFinished fires. The fragment receives the premium state as its
 * "is_premium" argument. A new intent re-attaches the existing fragment with a freshly read flag.
 * Each resume reports a screen view to three analytics channels.
 */
package jp.co.brimeren.woman.erecipe.view.article;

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
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.model.billing.BillingActivity;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class ArticleActivity extends BillingActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;

  /**
   * Used in onResume without null checks, so injection must assign both before the screen resumes.
   */
  AnalyticsManager analyticsManager;
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.article);
    ButterKnife.bind(this);
    toolbar.setTitle(R.string.article);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // Returning here skips queryBilling, so no fragment is created in this pass, and a later
    // onNewIntent finds nothing to refresh.
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
      return;
    }

    queryBilling();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Passing false reuses the fragment already in the container and only refreshes its arguments.
    showArticleFragment(false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch(item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    analyticsManager.sendAnalyticsOishii("\u98df\u30b3\u30e9\u30e0");
    firebaseAnalyticsManager.sendScreenView(this, "\u98df\u30b3\u30e9\u30e0");
    ReproManager.track("\u98df\u30b3\u30e9\u30e0");
  }

  @Override
  protected void onPurchaseQueryFinished() {
    showArticleFragment(true);
  }

  /**
   * With isInitialize false, nothing happens unless a fragment already sits in the container.
   * Either way, the arguments carry the current isPremium value, so a change in premium state
   * reaches the fragment.
   */
  private void showArticleFragment(boolean isInitialize) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

    Fragment fragment;
    if (isInitialize) {
      fragment = new ArticleFragment();
      ft.replace(R.id.article_fragment, fragment);
    } else {
      // re-attach the existing fragment so that it reloads with the new arguments
      fragment = getSupportFragmentManager().findFragmentById(R.id.article_fragment);
      if (fragment == null) {
        return;
      }
      ft.detach(fragment);
      ft.attach(fragment);
    }

    Bundle bundle = new Bundle();
    bundle.putBoolean("is_premium", isPremium());
    fragment.setArguments(bundle);
    ft.commit();
  }
}
