/*
 * Robolectric tests of the favorite recipes tab. openFavorites launches TopActivity, selects the
 * favorite item of the bottom navigation and settles, so each test starts on a loaded tab. The
 * first test stores recipes locally and expects them to be uploaded, up to the free limit, and
 * then removed from the device. The second test seeds bookmarks on the server, then follows the
 * tab's exits: a filter chip, a submitted keyword, a row tap and the delete menu. names reduces
 * the shown texts to four known recipe names, so chip labels and other captions do not disturb the
 * list comparisons.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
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
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteRecipeUtil;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.favorite.search.FavoriteSearchActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

public class FavoriteRecipeFragmentTest extends AppTestBase {
    /**
     * Application context for launch intents and for FavoriteRecipeUtil's local storage.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every test in this class enters the tab through here.
     */
    private TopActivity openFavorites() {
        TopActivity top = launch(TopActivity.class, new Intent(app, TopActivity.class));
        ((BottomNavigationView) top.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_favorite);
        settle();
        return top;
    }

    /** Migration: favorites of an old version are uploaded once (10 at most when not premium), cleared, and shown. */
    @Test
    public void uploadsLocalFavoritesOnce() throws Exception {
        // size=20 asks the search API for twenty recipes; each one is stored as a local favorite
        // before the app starts.
        for (JsonNode r : api("GET", "/search?size=20").get("items")) {
            FavoriteRecipeUtil.addFavoriteRecipe(app, new ObjectMapper().treeToValue(r, Recipe.class));
            // a distinct update time for each row, so the local list's newest-first order is fixed
            Thread.sleep(2);
        }
        TopActivity top = openFavorites();
        assertTrue(FavoriteRecipeUtil.getFavoriteRecipe(app).isEmpty());
        // Twenty are stored locally but only 10 reach the server, because the upload is not
        // premium.
        assertEquals(10, api("GET", "/bookmark/search/android").get("total").asInt());
        RecyclerView recipes = top.findViewById(R.id.recipes);
        assertEquals(12 + 1, recipes.getAdapter().getItemCount());
        assertTrue(texts(recipes).toString(), texts(recipes).contains("卵、牛乳、砂糖"));
    }

    /** The server's favorites with filter chips; a chip or a submitted keyword opens the favorite search, delete removes a row here and on the server, a tap opens the recipe. */
    @Test
    public void listsServerFavoritesFiltersAndDeletes() throws Exception {
        // Two bookmarks are posted with isPremium=false before launch; no local favorites exist,
        // so no migration happens.
        api("POST", "/bookmark/android?recipeId=1001&isPremium=false");
        api("POST", "/bookmark/android?recipeId=1004&isPremium=false");
        TopActivity top = openFavorites();
        RecyclerView recipes = top.findViewById(R.id.recipes);
        // Only the two bookmarked recipes appear, in this order.
        assertEquals(List.of("豆腐とわかめのみそ汁", "鶏の照り焼き"), names(recipes));
        ViewGroup chips = top.findViewById(R.id.filters);
        // containsAll only requires these four labels; other chips may be present too.
        assertTrue(texts(chips).toString(), texts(chips).containsAll(List.of("和食", "主菜", "汁物", "焼く")));

        // Clicks only the chip labelled 汁物 and leaves the others alone.
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.button);
            if (chip.getText().toString().equals("汁物")) {
                chip.performClick();
            }
        }
        // The chip click starts FavoriteSearchActivity, and the test expects that chip to pass
        // "04" as search_recipe_type.
        Intent search = shadowOf(top).getNextStartedActivity();
        assertEquals(FavoriteSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("04", search.getStringExtra("search_recipe_type"));

        ((SearchView) top.findViewById(R.id.search).findViewById(R.id.search_view)).setQuery("卵", true);
        // Submitting the query (setQuery with true) starts a search carrying the keyword as
        // search_keyword.
        Intent keyword = shadowOf(top).getNextStartedActivity();
        assertEquals("卵", keyword.getStringExtra("search_keyword"));
        // getNextStartedActivity removes each intent it returns, so null here proves the submit
        // started exactly one screen.
        assertEquals(null, shadowOf(top).getNextStartedActivity());

        // A tap on the favorite_recipe view of the first row opens the recipe detail screen.
        recipes.getChildAt(0).findViewById(R.id.favorite_recipe).performClick();
        Intent detail = shadowOf(top).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Delete goes through the row's popup menu; the listener is called directly with
        // item_delete.
        recipes.getChildAt(0).findViewById(R.id.action_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.item_delete));
        settle();
        assertEquals(List.of("鶏の照り焼き"), names(recipes));
        assertEquals(1, api("GET", "/bookmark/search/android").get("total").asInt());
    }

    /**
     * retainAll keeps the order of the shown texts and drops anything that is not one of the four
     * names, such as chip labels.
     */
    static List<String> names(ViewGroup list) {
        List<String> shown = texts(list);
        shown.retainAll(List.of("豆腐とわかめのみそ汁", "鶏の照り焼き", "麻婆なす", "卵の中華スープ"));
        return shown;
    }
}
