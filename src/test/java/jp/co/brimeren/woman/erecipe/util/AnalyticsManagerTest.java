/*
 * Confirms that screen views, taps and custom dimensions reach Google Analytics hits and Repro
 * events. The first test drives the top screen through a tab change and a menu tap. It then
 * reaches the application's AnalyticsManager and its private tracker by reflection. The second
 * test builds its own AnalyticsManager and sends events in a fixed order, so hit positions can be
 * asserted. hits reads getSentHits from the tracker field of any manager.
 */
package jp.co.brimeren.woman.erecipe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.repro.android.Repro;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

/** Screen views and taps reach Google Analytics and Repro (the real Firebase Analytics keeps nothing a test can read). */
public class AnalyticsManagerTest extends AppTestBase {

    @Test
    public void screensAndTapsAreMeasured() throws Exception {
        // Repro's event list can already hold events from earlier launches, so the size before
        // this test marks where its own events start.
        int reproBefore = Repro.getTrackedEvents().size();
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        ((BottomNavigationView) top.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_other);
        settle();
        top.findViewById(R.id.feature_button_image).performClick();
        settle();

        Application app = RuntimeEnvironment.getApplication();
        Field field = app.getClass().getDeclaredField("analyticsManager");
        field.setAccessible(true);
        List<Map<String, String>> hits = hits((AnalyticsManager) field.get(app));
        List<String> summary = new ArrayList<>();
        for (Map<String, String> hit : hits) {
            // Each hit becomes "type:label". Events use category/action (&ec/&ea) and screen views
            // use the screen name (&cd), so tapping the feature button yields
            // "event:Menu/Feature".
            summary.add(hit.get("&t") + ":" + (hit.containsKey("&ec") ? hit.get("&ec") + "/" + hit.get("&ea") : hit.get("&cd")));
        }
        assertTrue(summary.toString(), summary.containsAll(List.of("screenview:ホーム", "event:Tab/Other", "screenview:その他", "event:Menu/Feature")));
        // summary is built in the same order as hits, so an index found in one points at the
        // matching raw hit in the other.
        Map<String, String> homeView = hits.get(summary.indexOf("screenview:ホーム"));
        // Custom dimension 1 holds the orientation and dimension 6 the user status on screen view
        // hits.
        assertEquals("portrait", homeView.get("&cd1"));
        assertEquals("無料ユーザー", homeView.get("&cd6"));

        // The two Repro events right after launch must be the two screen names, in that order.
        assertEquals(List.of("ホーム", "その他"), Repro.getTrackedEvents().subList(reproBefore, reproBefore + 2));
        assertEquals("無料メンバー", Repro.getStringUserProfile().get("ユーザーステータス"));
    }

    /** Pending dimensions: simple events leave them, a screen or custom event sends and clears them; the oishii flag adds one. */
    @Test
    @Config(qualifiers = "land")
    public void dimensionsGoWithTheNextCustomHitOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsManager analytics = new AnalyticsManager(app);
        // The recipe id waits as dimension 8 (&cd8) until a hit that carries dimensions is sent.
        analytics.setCustomDimension(AnalyticsManager.DimensionIndex.DIMENSION_INDEX_RECIPE_ID, "1001");
        analytics.sendTrackEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.SHARE, "x");
        analytics.sendTrackCustomEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.OISHII, null);
        analytics.sendTrackCustomEvent(AnalyticsManager.Category.RECIPE, AnalyticsManager.Action.OISHII, null);
        // commit writes before returning, so sendAnalyticsOishii already sees the flag.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("did_oishii_user", true).commit();
        analytics.sendAnalyticsOishii("レシピ詳細");

        List<Map<String, String>> hits = hits(analytics);
        // The plain event goes first with value 1 and without &cd8. The first custom event then
        // takes the pending id, and the second finds it cleared.
        assertEquals("1", hits.get(0).get("&ev"));
        assertFalse(hits.get(0).containsKey("&cd8"));
        assertEquals("1001", hits.get(1).get("&cd8"));
        assertFalse(hits.get(2).containsKey("&cd8"));
        // The land qualifier turns &cd1 into "landscape"; the did_oishii flag adds &cd7.
        assertEquals("landscape", hits.get(3).get("&cd1"));
        assertEquals(app.getString(R.string.did_oishii), hits.get(3).get("&cd7"));
    }

    public static List<Map<String, String>> hits(AnalyticsManager analytics) throws Exception {
        // The tracker field is private, so reflection is the only way to reach its list of sent
        // hits.
        Field tracker = AnalyticsManager.class.getDeclaredField("tracker");
        tracker.setAccessible(true);
        return ((Tracker) tracker.get(analytics)).getSentHits();
    }
}
