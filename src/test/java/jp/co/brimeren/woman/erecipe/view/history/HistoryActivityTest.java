/*
 * Robolectric tests of the viewing history. Launching RecipeDetailActivity records a recipe in a
 * table. HistoryActivity lists that table newest first, in pages, with an ad row for free users.
 * The first test builds the history by opening detail screens. The second fills the table directly
 * through the DAO to check the row limit and the paging.
 */
package jp.co.brimeren.woman.erecipe.view.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.sqlite.DetailHistory;
import jp.co.brimeren.woman.erecipe.sqlite.DetailHistoryDao;
import jp.co.brimeren.woman.erecipe.util.dao.DetailHistoryUtil;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class HistoryActivityTest extends AppTestBase {

    /**
     * Application context; the second test casts it to ErecipeApplication to reach the DAO
     * session.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private HistoryActivity openHistory() {
        return launch(HistoryActivity.class, new Intent(app, HistoryActivity.class));
    }

    /** Recipes opened in the detail screen are listed newest first; a tap opens the recipe. */
    @Test
    public void viewedRecipesListedNewestFirst() {
        // With no recipe opened yet, the screen shows its empty message.
        List<String> empty = texts(openHistory().getWindow().getDecorView());
        assertTrue(empty.toString(), empty.contains("閲覧履歴はありません"));

        // Opening the detail screen is what writes the history; 1002 is opened last, so it is the
        // newest.
        launch(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, "1001"));
        launch(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, "1002"));
        HistoryActivity history = openHistory();
        List<String> shown = texts(history.getWindow().getDecorView());
        // The >= 0 check is needed because a missing name gives -1, which would pass the ordering
        // check alone.
        assertTrue(shown.toString(), shown.indexOf("豚の生姜焼き") >= 0
                && shown.indexOf("豚の生姜焼き") < shown.indexOf("鶏の照り焼き"));

        RecyclerView list = history.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The first row is the newest entry, recipe 1002.
        assertEquals("1002", opened.getStringExtra("recipe_id"));
    }

    /** The table keeps the newest 100 rows; the list pages 20 at a time by date, with ads for free users. */
    @Test
    public void historyCappedAndPagedByDate() throws Exception {
        DetailHistoryDao dao = ((ErecipeApplication) app).getDaoSession().getDetailHistoryDao();
        long now = System.currentTimeMillis();
        // Row hi is dated i minutes before now, so h1 is the newest and h105 the oldest of the 105
        // rows inserted.
        for (int i = 1; i <= 105; i++) {
            DetailHistory row = new DetailHistory();
            row.setRecipe_id("h" + i);
            row.setData("{\"recipe_id\":\"h" + i + "\",\"name\":\"R" + i + "\"}");
            row.setUpdated_at(new Date(now - i * 60_000L));
            dao.insert(row);
        }
        // Adding one more recipe through DetailHistoryUtil brings the table to 106 rows, then
        // trims it to 100: New plus h1 to h99 are kept, and h100 to h105 are removed.
        DetailHistoryUtil.addDetailRecipe(app,
                new ObjectMapper().readValue("{\"recipe_id\":\"new\",\"name\":\"New\"}", Recipe.class));
        assertEquals(100, dao.count());
        // h100 is the newest row that was removed, and h99 the oldest row kept.
        assertNull(DetailHistoryUtil.getDetailRecipe(app, "h100"));
        assertEquals("h99", DetailHistoryUtil.getDetailRecipe(app, "h99").getRecipe_id());

        RecyclerView list = openHistory().findViewById(R.id.recycler_view);
        HistoryFragmentAdapter adapter = (HistoryFragmentAdapter) list.getAdapter();
        // Adapter positions 0 to 9 are New and R1 to R9, position 10 is the ad, and R10 moves to
        // position 11.
        assertEquals("New", adapter.getRecipe(0).getName());
        assertEquals("ADVERTISEMENT", adapter.getRecipe(10).getName());
        assertEquals("R10", adapter.getRecipe(11).getName());
        // A large scroll reaches the bottom and loads the next page; countRecipes must read 20,
        // 40, 60, 80, 100 and then stay at 100.
        for (int page = 1; page <= 6; page++) {
            assertEquals(Math.min(100, page * 20), adapter.countRecipes());
            list.scrollBy(0, 1_000_000);
            settle();
        }
        // After all pages, the last recipe is R99, the oldest row left in the table.
        assertEquals("R99", adapter.getLastRecipe().getName());
    }
}
