/*
 * Displays the specified-commercial-transactions-law page from the app's bundled assets in a
 * WebView below a toolbar. Each resume reports a screen view to three analytics channels. The flow
 * matches the license screen: inflate the layout, bind views, set up the action bar, load the
 * local page. The injected manager fields must be present before onResume.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public class SpecifiedCommercialTransactionsLawActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.content_view) WebView webView;

  /**
   * Set through SpecifiedCommercialTransactionsLawActivityMembersInjector. Both are used unguarded
   * in onResume, so injection has to come first.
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
    setContentView(R.layout.activity_about_specified_commercial_transactions_law);
    // Must run after setContentView, or the toolbar and content_view lookups find nothing.
    ButterKnife.bind(this);
    toolbar.setTitle(R.string.about_specified_commercial_transactions_law);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar can return null, in which case the custom action-bar styling is skipped
    // and the title stays on the toolbar.
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // Without a WebViewClient, links in the page would be handed off outside this WebView.
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl("file:///android_asset/specified_commercial_transactions_law.html");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // All three trackers receive one identical fixed screen-name string, so this screen is
    // reported under the same name everywhere.
    analyticsManager.sendAnalyticsOishii("\u7279\u5b9a\u5546\u53d6\u5f15\u6cd5\u306b\u57fa\u3065\u304f\u8868\u793a");
    firebaseAnalyticsManager.sendScreenView(this, "\u7279\u5b9a\u5546\u53d6\u5f15\u6cd5\u306b\u57fa\u3065\u304f\u8868\u793a");
    ReproManager.track("\u7279\u5b9a\u5546\u53d6\u5f15\u6cd5\u306b\u57fa\u3065\u304f\u8868\u793a");
  }
}
