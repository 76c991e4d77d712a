/*
 * Robolectric test of the Other tab reached through TopActivity's bottom navigation. A table of
 * button ids and activity classes is walked so that each tap's recorded start is checked in turn.
 * The share, store review and social buttons are then checked by the intents they produce, not by
 * a target class. The package manager shadow installs one social app midway, so the later buttons
 * run with that app present.
 */
package jp.co.brimeren.woman.erecipe.view.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.about.AboutActivity;
import jp.co.brimeren.woman.erecipe.view.article.ArticleActivity;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureActivity;
import jp.co.brimeren.woman.erecipe.view.history.HistoryActivity;
import jp.co.brimeren.woman.erecipe.view.information.InformationActivity;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingActivity;
import jp.co.brimeren.woman.erecipe.view.setting.SettingActivity;
import jp.co.brimeren.woman.erecipe.view.shoppingList.ShoppingListActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

public class OtherFragmentTest extends AppTestBase {

    /** Each entry of the Other tab opens its screen or builds its intent; the version is shown. */
    @Test
    public void otherTabEntries() {
        Context app = RuntimeEnvironment.getApplication();
        TopActivity top = launch(TopActivity.class, new Intent(app, TopActivity.class));
        ((BottomNavigationView) top.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_other);
        // Lets the tab switch finish before its views are looked up.
        settle();
        // texts returns a list of strings, so contains needs the exact whole string, including the
        // version number.
        assertTrue(texts(top.findViewById(R.id.version_name)).contains("バージョン 3.0.8"));
        ShadowActivity shadow = shadowOf(top);
        // Each row pairs a clickable view id with the activity class its tap must start; adding an
        // entry to the tab means adding a row here.
        Object[][] screens = {
            {R.id.feature_button_image, FeatureActivity.class}, {R.id.ranking_button_image, RankingActivity.class},
            {R.id.history_button_image, HistoryActivity.class}, {R.id.shopping_button_image, ShoppingListActivity.class},
            {R.id.article_button_image, ArticleActivity.class}, {R.id.obento_button_image, ObentoActivity.class},
            {R.id.information_link, InformationActivity.class}, {R.id.setting_link, SettingActivity.class},
            {R.id.about_link, AboutActivity.class},
        };
        for (Object[] screen : screens) {
            top.findViewById((Integer) screen[0]).performClick();
            // Runs tasks waiting on the main looper, so a start the click posts instead of making
            // at once is recorded before it is read.
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity consumes intents in order. If a tap started nothing, it
            // returns null and getComponent throws, which names the failing row.
            assertEquals(((Class<?>) screen[1]).getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }

        top.findViewById(R.id.share_link_button).performClick();
        ShadowLooper.idleMainLooper();
        // The share button starts a chooser. The actual share intent is nested in its
        // EXTRA_INTENT, and its text must equal the app's share_text string.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        top.findViewById(R.id.review_link_button).performClick();
        ShadowLooper.idleMainLooper();
        // The review button's intent carries the store page address as its data.
        assertEquals("https://play.google.com/store/apps/details?id=jp.co.brimeren.woman.erecipe",
                shadow.getNextStartedActivity().getDataString());

        // Without the SNS app the official page opens in the browser; with it, the app.
        top.findViewById(R.id.twitter_button_image).performClick();
        ShadowLooper.idleMainLooper();
        // No package for this service is installed at this point, so the intent must be a
        // browsable web address.
        Intent browser = shadow.getNextStartedActivity();
        assertEquals("https://twitter.com/ExampleKitchen", browser.getDataString());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        // Installing a package with the Instagram package name through the package manager shadow
        // makes the next tap choose the app's own link scheme instead of the web page.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(instagram);
        top.findViewById(R.id.instagram_button_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("instagram://user?username=_examplekitchen_", shadow.getNextStartedActivity().getDataString());
        // Only the Instagram package was installed, so the Facebook button still gives its web
        // address.
        top.findViewById(R.id.facebook_button_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://www.facebook.com/ExampleKitchen", shadow.getNextStartedActivity().getDataString());
    }
}
