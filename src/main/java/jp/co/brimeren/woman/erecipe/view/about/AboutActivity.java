/*
 * Shows the about screen: a toolbar and a list of links. Some links open web pages in an external
 * viewer through ACTION_VIEW, and others start in-app screens. The click handlers are wired by the
 * matching view binder when ButterKnife.bind runs in onCreate. The injected analytics managers and
 * Repro record a screen view on each resume.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.base.BaseActivity;
import jp.co.brimeren.woman.erecipe.di.component.ActivityComponent;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.RecipeActionBar;
import jp.co.brimeren.woman.erecipe.util.ReproManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public class AboutActivity extends BaseActivity {

    /**
     * Filled when inject(component) runs; onResume uses them, so they must be set before the first
     * resume.
     */
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FirebaseAnalyticsManager firebaseAnalyticsManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * ACTION_VIEW on an https Uri hands the page to whichever app handles web links, leaving this
     * activity on the back stack.
     */
    @OnClick(R.id.about_answers_link)
    protected void onClickButtonAnswer() {
        Uri uri = Uri.parse("https://help.example/hc/ja/sections/115002753327");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * In-app screens are started with explicit intents, unlike the web links.
     */
    @OnClick(R.id.about_app_link)
    protected void onClickButtonAboutApp() {
        startActivity(new Intent(this, AboutAppActivity.class));
    }

    @OnClick(R.id.about_ask_link)
    protected void onClickButtonAsk() {
        Uri uri = Uri.parse("https://help.example/hc/ja/requests/new?ticket_form_id=625687");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @OnClick(R.id.about_premium_member_text_terms_of_use_link)
    protected void onClickButtonPremiumMemberTermsOfUse() {
        Uri uri = Uri.parse("https://recipe-site.example/sp/static/policy/premium.html");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @OnClick(R.id.about_privacy_policy_link)
    protected void onClickButtonPrivacyPolicy() {
        Uri uri = Uri.parse("https://privacy.example/");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @OnClick(R.id.about_specified_commercial_transactions_law_link)
    protected void onClickButtonSpecifiedCommercialTransactionsLaw() {
        startActivity(new Intent(this, SpecifiedCommercialTransactionsLawActivity.class));
    }

    @OnClick(R.id.about_terms_of_use_link)
    protected void onClickButtonTermsOfUse() {
        Uri uri = Uri.parse("https://info.example/top/agreement.html");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @OnClick(R.id.about_license_link)
    protected void onClickLicenseButton() {
        startActivity(new Intent(this, LicenseActivity.class));
    }

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up by id. Setting
     * the title before setSupportActionBar keeps it from being replaced by the activity's own
     * title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.setting_about_app);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, hence the check before styling it.
        if (actionBar != null) RecipeActionBar.setRecipeActionBar(this, actionBar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) button closes this screen, and returning true marks the item as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every resume, including a return from a link, so each return counts as another view.
     * The same screen name string goes to all three trackers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // アナリティクス送信
        analyticsManager.sendAnalyticsOishii("\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066");
        firebaseAnalyticsManager.sendScreenView(this, "\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066");

        // Repro トラッキング
        ReproManager.track("\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066");
    }
}
