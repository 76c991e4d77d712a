/*
 * Checks the creator profile screen: its texts and recipe grid, its outside links, the "more"
 * button that leads to the full recipe list, and the fan button. With no fans stored on the
 * device, the fan request goes to the server, which the api() helper then queries; a second tap
 * only reports that the user is already a fan. When the device still holds locally stored fans,
 * new fans are added to the local table instead, and adding stops at fifty.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteCreatorUtil;
import jp.co.brimeren.woman.erecipe.view.creator.recipeList.CreatorRecipeListActivity;

/** A tall screen, so that the grid lays out its footer too. */
@Config(qualifiers = "h1600dp")
public class CreatorActivityTest extends AppTestBase {
    /**
     * Application context, used to build intents, read string resources and reach the local fan
     * table.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Profile, links to the browser, recipe grid, "more", and the fan button through the server. */
    @Test
    public void showsProfileAndBecomesFanOnServer() throws Exception {
        CreatorActivity activity = launch(CreatorActivity.class, CreatorActivity.createIntent(app, "201"));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("山田 花子", "料理研究家", "山田 花子さんのレシピ",
                "ふんわり卵焼き", "チキンのトマト煮", "鶏の照り焼き", "肉じゃが")));

        ViewGroup links = activity.findViewById(R.id.creator_links);
        // The creator has exactly two links; the second one must start an ACTION_VIEW intent to
        // the creator's own address.
        assertEquals(2, links.getChildCount());
        links.getChildAt(1).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://creator.example/hanako/book", browser.getDataString());

        activity.findViewById(R.id.creator_recipe_more_button).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatorRecipeListActivity.class.getName(), more.getComponent().getClassName());
        // The "more" button passes both the id and the display name; the list screen builds its
        // title from the name.
        assertEquals("201", more.getStringExtra("creator_id"));
        assertEquals("山田 花子", more.getStringExtra("creator_name"));

        activity.findViewById(R.id.creator_profile_do_fan).performClick();
        settle();
        // A single tap changes both the toast and the fan label.
        assertEquals(app.getString(R.string.did_fan), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.already_fan_text),
                ((TextView) activity.findViewById(R.id.creator_fan_text)).getText().toString());
        // The server counts one fan while the local table stays empty, so this path writes only to
        // the server.
        assertEquals(1, api("GET", "/creator/android?creatorId=201").get("total").asInt());
        assertTrue(FavoriteCreatorUtil.getFavoriteCreator(app).isEmpty());

        // A second tap gives the "already a fan" toast instead of adding the creator again.
        activity.findViewById(R.id.creator_profile_do_fan).performClick();
        settle();
        assertEquals(app.getString(R.string.already_fan), ShadowToast.getTextOfLatestToast());
    }

    /** While fans of an old version remain on the device, the button adds locally, up to 50, and not on the server. */
    @Test
    public void localFansStayLocalUpToFifty() throws Exception {
        // Seeding one local fan puts the button into local mode for this test.
        FavoriteCreatorUtil.addFavoriteCreator(app, creator("203"));
        CreatorActivity activity = launch(CreatorActivity.class, CreatorActivity.createIntent(app, "202"));
        activity.findViewById(R.id.creator_profile_do_fan).performClick();
        settle();
        assertEquals(app.getString(R.string.did_fan), ShadowToast.getTextOfLatestToast());
        assertEquals("佐藤 健", FavoriteCreatorUtil.getFavoriteCreator(app, "202").getCreatorName());
        // The server count for creator 202 stays 0, because the fan was stored only on the device.
        assertEquals(0, api("GET", "/creator/android?creatorId=202").get("total").asInt());

        // 1 seeded fan, plus 202 added above, plus these 48 makes 50, so the add for creator 201
        // that follows must be refused; the ids "90" to "947" cannot collide with 201 to 203.
        for (int i = 0; i < 48; i++) {
            FavoriteCreatorUtil.addFavoriteCreator(app, creator("9" + i));
        }
        activity = launch(CreatorActivity.class, CreatorActivity.createIntent(app, "201"));
        activity.findViewById(R.id.creator_profile_do_fan).performClick();
        settle();
        // The error toast has the limit 50 formatted into it, and the table size stays at 50.
        assertEquals(app.getString(R.string.fan_over_count_error, 50), ShadowToast.getTextOfLatestToast());
        assertEquals(50, FavoriteCreatorUtil.getFavoriteCreator(app).size());
    }

    /**
     * Deserializes a Creator with Jackson from JSON that holds only an id and a name; every
     * creator made here has the same name.
     */
    private static Creator creator(String id) throws Exception {
        return new ObjectMapper().readValue("{\"creator_id\":\"" + id + "\",\"creator_name\":\"佐藤 健\"}", Creator.class);
    }
}
