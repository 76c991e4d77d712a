/*
 * Robolectric tests of the search filter bottom sheet on SearchResultActivity. A helper taps the
 * filter button and finds the SearchFilterSheet among the activity's fragments. Another reads a
 * text view in the sheet. The first test narrows a keyword search by genre and method, watching
 * the sheet's hit-count button, and checks that the applied filter carries over when the sheet is
 * reopened. The second starts from coded filters in the intent and checks that reset widens the
 * count while close keeps the activity's results.
 */
package jp.co.brimeren.woman.erecipe.view.search.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity;

public class SearchFilterSheetTest extends AppTestBase {

    /**
     * The sheet is added only after the tap has been processed, which is why settle runs before
     * the fragments are searched.
     */
    private static SearchFilterSheet openSheet(SearchResultActivity activity) {
        activity.findViewById(R.id.filterButton).performClick();
        settle();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFilterSheet) {
                return (SearchFilterSheet) f;
            }
        }
        throw new AssertionError("no filter sheet");
    }

    private static String shown(View sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    /** The sheet lists the filters with the hit count; a chosen genre narrows the results when shown. */
    @Test
    public void genreNarrowsResults() {
        // Keyword 肉 only, with every other createIntent argument null, gives 6 hits before
        // filtering.
        SearchResultActivity activity = launch(SearchResultActivity.class,
                SearchResultActivity.createIntent(RuntimeEnvironment.getApplication(), "肉", null, null, null, null));
        View sheet = openSheet(activity).requireView();
        List<String> shown = texts(sheet);
        assertTrue(shown.toString(), shown.containsAll(List.of("和食", "洋食", "中華", "エスニック", "主菜", "焼く", "煮る")));
        assertEquals("6件の結果を表示", shown(sheet, R.id.show));

        // Each choice updates the count on the show button before anything is applied: 6 hits,
        // then 3 with 和食, then 2 with 焼く as well.
        clickText(sheet.findViewById(R.id.genres), "和食");
        assertEquals("3件の結果を表示", shown(sheet, R.id.show));
        clickText(sheet.findViewById(R.id.methods), "焼く");
        assertEquals("2件の結果を表示", shown(sheet, R.id.show));
        // Only the show button applies the filters to the activity, whose heading then reads 2
        // recipes.
        sheet.findViewById(R.id.show).performClick();
        settle();
        assertEquals("レシピ 2件", ((TextView) activity.findViewById(R.id.recipeTitle)).getText().toString());

        // Opened again, the sheet starts from the conditions now in force.
        sheet = openSheet(activity).requireView();
        // A new sheet opens with the choices already applied, so it counts 2 again and does not
        // return to 6.
        assertEquals("2件の結果を表示", shown(sheet, R.id.show));
    }

    /** Reset clears every choice and counts all hits again; close leaves the results as they were. */
    @Test
    public void resetAndClose() {
        // No keyword; the coded arguments select conditions under which the title names 和食 and
        // there are 4 recipes.
        SearchResultActivity activity = launch(SearchResultActivity.class,
                SearchResultActivity.createIntent(RuntimeEnvironment.getApplication(), null, "02", null, "01", "01"));
        assertEquals("「和食」の検索結果", ((TextView) activity.findViewById(R.id.topTitle)).getText().toString());
        assertEquals("レシピ 4件", ((TextView) activity.findViewById(R.id.recipeTitle)).getText().toString());
        SearchFilterSheet filterSheet = openSheet(activity);
        View sheet = filterSheet.requireView();
        assertEquals("4件の結果を表示", shown(sheet, R.id.show));
        sheet.findViewById(R.id.reset).performClick();
        settle();
        // Reset clears every choice, including those from the intent, so the count rises from 4 to
        // 12. The lists still offer all options, such as デザート and 蒸す.
        assertEquals("12件の結果を表示", shown(sheet, R.id.show));
        assertTrue(texts(sheet).containsAll(List.of("和食", "エスニック", "デザート", "蒸す")));

        sheet.findViewById(R.id.close).performClick();
        settle();
        // Close removes the sheet without applying the reset, so the activity keeps its 4 recipes.
        assertFalse(filterSheet.isAdded());
        assertEquals("レシピ 4件", ((TextView) activity.findViewById(R.id.recipeTitle)).getText().toString());
    }
}
