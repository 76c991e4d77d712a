/*
 * Robolectric tests of the app's main screen. The first checks what a plain start leaves behind:
 * the home feed text, the database file and the notification channels. The second walks the bottom
 * navigation through select(), which sets the selected item, settles, and returns the primary
 * navigation fragment of the content fragment's child manager. Fragment identities show that each
 * tab's fragment is reused. The analytics tracker's sent hits, read through reflection, show the
 * order in which tabs were reported.
 */
package jp.co.brimeren.woman.erecipe.view.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.favorite.FavoriteFragment;
import jp.co.brimeren.woman.erecipe.view.home.HomeFragment;
import jp.co.brimeren.woman.erecipe.view.other.OtherFragment;
import jp.co.brimeren.woman.erecipe.view.search.SearchFragment;

public class TopActivityTest extends AppTestBase {

    /** The app starts, gets a token, and the home tab shows the feed from /home. */
    @Test
    public void startShowsHomeFeed() {
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        assertTrue(top.getApplication() instanceof ErecipeApplication);
        // texts() is given the window's decor view, so the check covers the feed as well as the
        // ホーム navigation label.
        List<String> shown = texts(top.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("今週の献立"));
        assertTrue(shown.toString(), shown.contains("鶏の照り焼き"));
        assertTrue(shown.toString(), shown.contains("ホーム"));
        // the database and the notification channels are set up
        ErecipeApplication app = (ErecipeApplication) top.getApplication();
        assertNotNull(app.getDaoSession());
        // erecipe-db is the database file name looked up under the app's database directory.
        assertTrue(app.getDatabasePath("erecipe-db").exists());
        // A non-empty channel list shows that notification channels were created during start.
        assertFalse(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels().isEmpty());
    }

    /** Each tab's fragment is kept while hidden and shown again; reselecting home scrolls its feed to the top; each switch (and the start on home) is reported. */
    @Test
    public void tabsKeepTheirFragmentsAndReselectingHomeScrollsUp() throws Exception {
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        // The tab fragments live in the child fragment manager of the fragment in R.id.contents,
        // not in the activity's own manager.
        FragmentManager tabs = top.getSupportFragmentManager().findFragmentById(R.id.contents).getChildFragmentManager();
        Fragment home = tabs.getPrimaryNavigationFragment();
        assertTrue(home instanceof HomeFragment);
        Fragment search = select(top, tabs, R.id.navigation_search);
        assertTrue(search instanceof SearchFragment);
        assertTrue(home.isHidden());
        assertTrue(select(top, tabs, R.id.navigation_favorite) instanceof FavoriteFragment);
        assertTrue(select(top, tabs, R.id.navigation_other) instanceof OtherFragment);
        // assertSame, not assertEquals: coming back to a tab must return the very same fragment
        // instance.
        assertSame(search, select(top, tabs, R.id.navigation_search));
        assertSame(home, select(top, tabs, R.id.navigation_home));
        assertFalse(home.isHidden());

        RecyclerView feed = home.requireView().findViewById(R.id.recycler_view);
        // Position 20 moves the feed far enough that its first visible item is no longer 0.
        feed.scrollToPosition(20);
        settle();
        assertNotEquals(0, ((LinearLayoutManager) feed.getLayoutManager()).findFirstVisibleItemPosition());
        // Selecting home while home is already shown is a reselection, and that must scroll the
        // feed back to position 0.
        assertSame(home, select(top, tabs, R.id.navigation_home));
        assertEquals(0, ((LinearLayoutManager) feed.getLayoutManager()).findFirstVisibleItemPosition());

        // The tracker field is private in AnalyticsManager, so it is read by reflection.
        java.lang.reflect.Field tracker = AnalyticsManager.class.getDeclaredField("tracker");
        tracker.setAccessible(true);
        List<String> reported = new ArrayList<>();
        for (Map<String, String> hit : ((com.google.android.gms.analytics.Tracker) tracker.get(top.analyticsManager)).getSentHits()) {
            // Only hits whose &ec (event category) is Tab are kept; their &ea (event action) names
            // the tab.
            if ("Tab".equals(hit.get("&ec"))) {
                reported.add(hit.get("&ea"));
            }
        }
        // Seven reports: one for the start on home, plus the six selections, which include the
        // reselection of home.
        assertEquals(List.of("Home", "Search", "Favorite", "Other", "Search", "Home", "Home"), reported);
        // back on the home tab leaves the app
        top.onBackPressed();
        // Back on the home tab finishes the activity instead of switching tabs.
        assertTrue(top.isFinishing());
    }

    /**
     * setSelectedItemId goes through the same listeners as a user tap; settle() runs before the
     * primary navigation fragment is read, so the switch is expected to be done by then.
     */
    private static Fragment select(TopActivity top, FragmentManager tabs, int item) {
        top.navigation.setSelectedItemId(item);
        settle();
        return tabs.getPrimaryNavigationFragment();
    }
}
