/*
 * Robolectric tests of the favorite creators tab on the top screen. They check it against two
 * stores: the creators saved on the device through FavoriteCreatorUtil, and the fans the server
 * reports through api. openFavoriteCreators is called after TopActivity is launched; it switches
 * the bottom navigation to the favorite item and returns the list inside the favorite pager. The
 * first test fills local storage before launch and expects the upload to the server to happen when
 * the tab opens. The second test seeds the server alone, then drives a row's tap and its delete
 * menu.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteCreatorUtil;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

public class FavoriteCreatorFragmentTest extends AppTestBase {
    /**
     * The Robolectric application, used both to build launch intents and as the context for the
     * local favorite storage.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only works on an already launched TopActivity; the lookup is scoped to favorite_pager so the
     * recycler view of that page is the one returned.
     */
    private RecyclerView openFavoriteCreators(TopActivity top) {
        ((BottomNavigationView) top.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_favorite);
        settle();
        return top.findViewById(R.id.favorite_pager).findViewById(R.id.recycler_view);
    }

    /** Migration: fans kept on the device by an old version are uploaded once, cleared and shown. */
    @Test
    public void uploadsLocalFansOnce() throws Exception {
        // Every creator from GET /creator is converted with treeToValue and saved locally before
        // launch, so the tab finds old on-device favorites to migrate.
        for (JsonNode c : api("GET", "/creator").get("creators")) {
            FavoriteCreatorUtil.addFavoriteCreator(app, new ObjectMapper().treeToValue(c, Creator.class));
        }
        TopActivity top = launch(TopActivity.class, new Intent(app, TopActivity.class));
        RecyclerView list = openFavoriteCreators(top);
        // Opening the tab empties the local storage.
        assertTrue(FavoriteCreatorUtil.getFavoriteCreator(app).isEmpty());
        // The server's fan total must be 3 after the local creators have been uploaded.
        assertEquals(3, api("GET", "/creator/android").get("total").asInt());
        // The message argument prints the whole list of shown texts when the name is missing.
        assertTrue(texts(list).toString(), texts(list).contains("山田 花子 (やまだ はなこ)"));
    }

    /** The server's fans; a tap opens the creator, delete removes the row and the fan on the server. */
    @Test
    public void listsOpensAndDeletesFans() throws Exception {
        // Only creator 202 is a fan on the server and nothing is stored locally, so the list holds
        // a single row.
        api("POST", "/creator/fan/android?creatorId=202");
        TopActivity top = launch(TopActivity.class, new Intent(app, TopActivity.class));
        RecyclerView list = openFavoriteCreators(top);
        // Exactly the name line and the second text of that one row are shown, in this order.
        assertEquals(List.of("佐藤 健 (さとう けん)", "中華料理人"), texts(list));

        // Tapping the row body starts CreatorActivity, and its creator_id must be the "202" posted
        // above.
        list.getChildAt(0).findViewById(R.id.favorite_creator_linear).performClick();
        Intent creator = shadowOf(top).getNextStartedActivity();
        assertEquals(CreatorActivity.class.getName(), creator.getComponent().getClassName());
        assertEquals("202", creator.getStringExtra("creator_id"));

        // The action menu opens a popup; ShadowPopupMenu hands back the latest one, and its
        // listener is called with item_delete as if the user picked delete.
        list.getChildAt(0).findViewById(R.id.action_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.item_delete));
        // Reads the list and the server only after settle(), once the deletion has been carried
        // out.
        settle();
        assertEquals(List.of(), texts(list));
        // The row is gone and the server total falls from 1 to 0.
        assertEquals(0, api("GET", "/creator/android").get("total").asInt());
    }
}
