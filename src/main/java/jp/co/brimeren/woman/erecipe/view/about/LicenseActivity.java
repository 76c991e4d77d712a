/*
 * Shows the license HTML page bundled in the app's assets inside a WebView under a toolbar. Each
 * time the screen resumes, it reports a screen view to three analytics channels. Views are bound
 * in onCreate after the layout is inflated. The two manager fields have to be filled by injection
 * before onResume runs.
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

public class LicenseActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.license_view) WebView webView;

  /**
   * Written by LicenseActivityMembersInjector's static setters. onResume dereferences both without
   * a null check, so they must be set before the first resume.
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
    setContentView(R.layout.activity_about_license);
    // Binding has to follow setContentView, because the bound views are looked up in the layout it
    // inflates.
    ButterKnife.bind(this);
    toolbar.setTitle(R.string.setting_about_license);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    // Setting a plain WebViewClient makes link navigation load inside this WebView instead of
    // being handed to another app.
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl("file:///android_asset/license.html");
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
    // The same fixed screen-name string goes to all three channels, so the reports line up across
    // them.
    analyticsManager.sendAnalyticsOishii("\u30e9\u30a4\u30bb\u30f3\u30b9\u306b\u3064\u3044\u3066");
    firebaseAnalyticsManager.sendScreenView(this, "\u30e9\u30a4\u30bb\u30f3\u30b9\u306b\u3064\u3044\u3066");
    ReproManager.track("\u30e9\u30a4\u30bb\u30f3\u30b9\u306b\u3064\u3044\u3066");
  }
}
