/*
 * Robolectric tests of FavoriteSearchActivity. open posts four bookmarks to the server and
 * launches the screen with a single recipe type as its only condition. chip finds a filter chip by
 * its label, scrolling the filter list if the chip is not laid out, and clicks it. names reduces
 * the shown texts to the four bookmarked recipe names. The first test follows how the results
 * change as chips are toggled and a keyword is entered; the second checks what happens when no
 * condition is left.
 */
package jp.co.brimeren.woman.erecipe.view.favorite.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;

public class FavoriteSearchActivityTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    private FavoriteSearchActivity open(String recipeType) throws Exception {
        // Four bookmarks, so the server total starts at 4 and is 3 after the single delete below.
        for (String id : new String[] {"1001", "1004", "1006", "1012"}) {
            api("POST", "/bookmark/android?recipeId=" + id + "&isPremium=false");
        }
        // Only the recipe type is given; the other createIntent arguments are null.
        return launch(FavoriteSearchActivity.class, FavoriteSearchActivity.createIntent(app, null, recipeType, null, null, null));
    }

    /** A filter from the favorites tab, chips toggled on and off, a keyword that clears the filters, and delete. */
    @Test
    public void searchesFavoritesWithFiltersAndKeyword() throws Exception {
        // With type "04", two of the four bookmarks match.
        FavoriteSearchActivity activity = open("04");
        assertEquals(List.of("卵の中華スープ", "豆腐とわかめのみそ汁"), names(activity));
        // Adding 中華 leaves only the recipe that matches both conditions.
        chip(activity, "中華");
        assertEquals(List.of("卵の中華スープ"), names(activity));
        // This click turns 汁物 off; with 中華 alone, the egg soup and 麻婆なす match.
        chip(activity, "汁物");
        assertEquals(List.of("卵の中華スープ", "麻婆なす"), names(activity));

        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("豆腐", true);
        // The keyword search runs before the list is read.
        settle();
        // The miso soup was excluded under 中華 above, so seeing it proves the keyword cleared the
        // chip filters.
        assertEquals(List.of("豆腐とわかめのみそ汁"), names(activity));

        RecyclerView recipes = activity.findViewById(R.id.recipes);
        // Deletes the single matching row through its popup menu's item_delete entry.
        recipes.getChildAt(0).findViewById(R.id.action_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.item_delete));
        settle();
        assertEquals(List.of(), names(activity));
        // The server total drops from 4 to 3.
        assertEquals(3, api("GET", "/bookmark/search/android").get("total").asInt());
    }

    /** Turning off the only condition closes the search. */
    @Test
    public void closesWhenNoConditionLeft() throws Exception {
        // Type "04" is the only condition at launch.
        FavoriteSearchActivity activity = open("04");
        // Turning that chip off leaves no condition, so the screen finishes.
        chip(activity, "汁物");
        assertTrue(activity.isFinishing());
    }

    /**
     * A RecyclerView only has views for laid-out items, so a chip far to the end is not among its
     * children. The first pass looks at the current children; if the label is missing, the list
     * scrolls to its last item and the second pass looks again. If neither pass finds it, an
     * AssertionError names the label.
     */
    private static void chip(FavoriteSearchActivity activity, String label) {
        RecyclerView chips = activity.findViewById(R.id.filters);
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < chips.getChildCount(); i++) {
                TextView chip = chips.getChildAt(i).findViewById(R.id.button);
                if (chip.getText().toString().equals(label)) {
                    chip.performClick();
                    settle();
                    return;
                }
            }
            chips.scrollToPosition(chips.getAdapter().getItemCount() - 1);
            settle();
        }
        throw new AssertionError("no chip " + label);
    }

    /**
     * The texts are copied into an ArrayList before retainAll is called on them.
     */
    private static List<String> names(FavoriteSearchActivity activity) {
        View list = activity.findViewById(R.id.recipes);
        List<String> shown = new ArrayList<>(texts(list));
        shown.retainAll(List.of("鶏の照り焼き", "豆腐とわかめのみそ汁", "麻婆なす", "卵の中華スープ"));
        return shown;
    }
}
