/*
 * Launches the about screen, clicks each of its links and checks, through Robolectric's
 * ShadowActivity, which intent each click starts. Browser links must yield an ACTION_VIEW intent
 * carrying an exact URI. The app-info link and the two legal links must target their own
 * activities, which the test then launches from the captured intent. For the legal pages it also
 * checks that the WebView loaded the expected bundled asset, and that the asset opens and holds at
 * least one byte.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;

public class AboutActivityTest extends AppTestBase {

    /**
     * Robolectric's application context, used to build the launch intent and to open the bundled
     * assets.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The about screen's links open browser pages or the in-app pages, which show their assets. */
    @Test
    public void aboutLinksAndLegalPages() throws Exception {
        AboutActivity about = launch(AboutActivity.class, new Intent(app, AboutActivity.class));
        ShadowActivity shadow = shadowOf(about);
        // Each row pairs a clickable view id with the exact URI that the resulting ACTION_VIEW
        // intent must carry.
        Object[][] pages = {
            {R.id.about_answers_link, "https://help.example/hc/ja/sections/115002753327"},
            {R.id.about_ask_link, "https://help.example/hc/ja/requests/new?ticket_form_id=625687"},
            {R.id.about_premium_member_text_terms_of_use_link, "https://recipe-site.example/sp/static/policy/premium.html"},
            {R.id.about_privacy_policy_link, "https://privacy.example/"},
            {R.id.about_terms_of_use_link, "https://info.example/top/agreement.html"},
        };
        for (Object[] page : pages) {
            about.findViewById((Integer) page[0]).performClick();
            // Queued main-looper tasks run before the started intent is read, so a click handler
            // that posts its work is still counted.
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so each pass reads only what
            // its own click started; a click that started nothing gives null and fails on the next
            // line.
            Intent opened = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(page[1], opened.getDataString());
        }

        about.findViewById(R.id.about_app_link).performClick();
        ShadowLooper.idleMainLooper();
        Intent appPage = shadow.getNextStartedActivity();
        assertEquals(AboutAppActivity.class.getName(), appPage.getComponent().getClassName());
        Activity aboutApp = launch(AboutAppActivity.class, appPage);
        assertTrue(texts(aboutApp.getWindow().getDecorView()).contains("このアプリについて"));

        // Each row holds the link id, the activity the link must open, the WebView id inside that
        // activity and the asset file that WebView must load.
        Object[][] legal = {
            {R.id.about_license_link, LicenseActivity.class, R.id.license_view, "license.html"},
            {R.id.about_specified_commercial_transactions_law_link, SpecifiedCommercialTransactionsLawActivity.class,
                R.id.content_view, "specified_commercial_transactions_law.html"},
        };
        for (Object[] page : legal) {
            about.findViewById((Integer) page[0]).performClick();
            ShadowLooper.idleMainLooper();
            Intent opened = shadow.getNextStartedActivity();
            assertEquals(((Class<?>) page[1]).getName(), opened.getComponent().getClassName());
            // The cast from Object is unchecked, and the table only holds Activity subclasses.
            @SuppressWarnings("unchecked")
            Activity shown = launch((Class<? extends Activity>) page[1], opened);
            WebView web = shown.findViewById((Integer) page[2]);
            assertEquals("file:///android_asset/" + page[3], shadowOf(web).getLastLoadedUrl());
            // open throws if the asset is missing, and read returns -1 on an empty file, so
            // reading one byte proves the asset exists and is not empty.
            try (InputStream asset = app.getAssets().open((String) page[3])) {
                assertTrue(asset.read() >= 0);
            }
        }
    }
}
