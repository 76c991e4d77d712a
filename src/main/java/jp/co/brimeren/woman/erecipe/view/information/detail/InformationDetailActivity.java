/*
 * Shows one information article in a WebView. createIntent puts the article code into the Intent,
 * and onCreate reads it back after setting up the toolbar with a back action. The page is loaded
 * only when Network reports a connection; when offline, NetworkDialog is shown and onCreate
 * returns before the WebView is touched, so the screen stays empty. onResume reports the same
 * screen name to three analytics sinks each time the screen comes to the front.
 */
package jp.co.brimeren.woman.erecipe.view.information.detail;

import android.content.Context;
import android.content.Intent;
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
import jp.co.brimeren.woman.erecipe.util.Network;
import jp.co.brimeren.woman.erecipe.util.QueryMap;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.module.dialog.BaseDialog;
import jp.co.brimeren.woman.erecipe.util.module.dialog.NetworkDialog;

public class InformationDetailActivity extends BaseActivity implements BaseDialog.Callback {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.information_detail_view)
  WebView webView;

  AnalyticsManager analyticsManager;
  FirebaseAnalyticsManager firebaseAnalyticsManager;

  /**
   * Builds the Intent from the application context so it does not keep the caller's context; the
   * "article_code" key must match the key read in onCreate.
   */
  public static Intent createIntent(Context context, String articleCode) {
    Intent intent = new Intent(context.getApplicationContext(), InformationDetailActivity.class);
    intent.putExtra("article_code", articleCode);
    return intent;
  }

  @Override
  protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_information_detail);

    // Must come after setContentView, because toolbar and webView stay null until the layout has
    // been inflated and bound.
    ButterKnife.bind(this);

    // Toolbar
    toolbar.setTitle(R.string.information_detail);
    setSupportActionBar(toolbar);

    // Back
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // ネットワークに接続
    if (!Network.isNetworkConnected(this)) {
      NetworkDialog.show(this, getSupportFragmentManager());
      return;
    }

    // Is null if the activity was started without createIntent, and the value goes into the query
    // unchanged either way.
    String articleCode = getIntent().getStringExtra("article_code");

    // The query carries a fixed package identifier plus the article code, and QueryMap.toString
    // renders the pairs that are appended after the '?' below.
    QueryMap queryMap = new QueryMap() {
      {
        put("package", "erecipe_android");
        put("article_code", articleCode);
      }
    };

    String url = "https://cooking.example/sp/information/?" + queryMap.toString();
    timber.log.Timber.d("[API]:%s", url);

    // A plain WebViewClient keeps pages that the article links to inside this WebView instead of
    // handing them to an outside browser.
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl(url);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Back
      case android.R.id.home:
        // The toolbar's home button just finishes this activity, returning to whatever screen
        // started it.
        finish();
        return true;
      default:
        break;
    }

    // デフォルトはsuperに委任
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every resume, not only the first, so coming back from another screen logs another
    // view.
    analyticsManager.sendAnalyticsOishii("\u304a\u77e5\u3089\u305b\u8a73\u7d30");
    firebaseAnalyticsManager.sendScreenView(this, "\u304a\u77e5\u3089\u305b\u8a73\u7d30");

    ReproManager.track("\u304a\u77e5\u3089\u305b\u8a73\u7d30");
  }
}
