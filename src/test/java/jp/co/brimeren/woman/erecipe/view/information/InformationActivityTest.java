/*
 * Robolectric tests of the notice list. The first test pages through /information, taps the newest
 * notice and launches the started intent, so the detail screen's WebView URL can be checked. The
 * second test removes the active network before launch and expects a dialog in place of the list.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.information.detail.InformationDetailActivity;

public class InformationActivityTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Notices come 20 a page from /information, newest first; a notice opens its page. */
    @Test
    public void noticesPagedAndOpened() {
        InformationActivity info = launch(InformationActivity.class, new Intent(app, InformationActivity.class));
        RecyclerView list = info.findViewById(R.id.recycler_view);
        // The first page holds 20 notices.
        assertEquals(20, list.getAdapter().getItemCount());
        // The second text of the first row is the title of the newest notice.
        assertEquals("夏の特集を公開しました", texts(list.getChildAt(0)).get(1));
        list.scrollBy(0, 1_000_000);
        settle();
        // Scrolling to the bottom loads the second page: 22 - 20 = 2 more notices.
        assertEquals(22, list.getAdapter().getItemCount());

        // Scrolls back so child 0 is the newest notice again before tapping it.
        list.scrollToPosition(0);
        settle();
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(info).getNextStartedActivity();
        // With 22 notices newest first, the first row carries code i22.
        assertEquals("i22", opened.getStringExtra("article_code"));
        // The started intent is launched as is, so the detail screen gets exactly the extras the
        // list sent.
        InformationDetailActivity detail = launch(InformationDetailActivity.class, opened);
        WebView page = detail.findViewById(R.id.information_detail_view);
        // getLastLoadedUrl gives the URL the WebView was asked to load; it is parsed to check its
        // host and query separately.
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("cooking.example", url.getHost());
        assertEquals("i22", url.getQueryParameter("article_code"));
        assertEquals("erecipe_android", url.getQueryParameter("package"));
    }

    /** Offline, the screen shows the network dialog and loads no list. */
    @Test
    public void offlineShowsNetworkDialog() {
        // A null active network info makes the device look offline before the screen starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        InformationActivity info = launch(InformationActivity.class, new Intent(app, InformationActivity.class));
        // The dialog is looked up by its tag, and the list view is not in the layout.
        assertNotNull(info.getSupportFragmentManager().findFragmentByTag("network_dialog"));
        assertNull(info.findViewById(R.id.recycler_view));
    }
}
