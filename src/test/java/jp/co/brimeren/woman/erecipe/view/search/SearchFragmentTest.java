/*
 * Robolectric tests of the recipe search panel inside TopActivity. The first test seeds one
 * history keyword before launch, selects the search tab, and then tries each entry path:
 * suggestion, typed query, popular word and history row. A helper collects the keywords of every
 * SearchResultActivity the activity started. The second test focuses the home screen's search
 * field in touch mode and checks that a SearchFragment tagged "from_home" opens over home with an
 * up arrow. One back press then removes only that panel.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.util.dao.SearchHistoryUtil;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;

public class SearchFragmentTest extends AppTestBase {

    private static TopActivity top() {
        return launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
    }

    /**
     * The tabs are child fragments of the fragment in the contents container, so the search tab is
     * looked up there and not in the activity's own manager.
     */
    private static Fragment searchTab(TopActivity top) {
        Fragment host = top.getSupportFragmentManager().findFragmentById(R.id.contents);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) {
                return f;
            }
        }
        throw new AssertionError("no search tab");
    }

    /** The keywords of the result screens started since the last call. */
    private static List<String> started(TopActivity top) {
        // Drains every recorded start until null. Each start must target SearchResultActivity, so
        // a start to any other screen, or a second search, shows up in the returned list or as a
        // failure.
        List<String> keywords = new ArrayList<>();
        for (Intent i; (i = shadowOf(top).getNextStartedActivity()) != null; ) {
            assertEquals(SearchResultActivity.class.getName(), i.getComponent().getClassName());
            keywords.add(i.getStringExtra("search_keyword"));
        }
        return keywords;
    }

    /** The search tab shows popular words and history, suggests as one types, and opens the results. */
    @Test
    public void searchTabSuggestsAndOpensResults() {
        // Stored before the activity launches, so the tab's history list already holds かぼちゃ when
        // first shown.
        SearchHistoryUtil.addKeyword(RuntimeEnvironment.getApplication(), "かぼちゃ");
        TopActivity top = top();
        ((BottomNavigationView) top.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_search);
        settle();
        View panel = searchTab(top).requireView();
        List<String> shown = texts(panel);
        // 鶏肉, なす and プリン come from the popular words, and かぼちゃ from the history.
        assertTrue(shown.toString(), shown.containsAll(List.of("鶏肉", "なす", "プリン", "かぼちゃ")));

        SearchView searchView = panel.findViewById(R.id.recipe_search);
        // The query is set without submitting, so it only asks for suggestions.
        searchView.setQuery("卵", false);
        settle();
        Cursor suggestions = searchView.getSuggestionsAdapter().getCursor();
        List<String> words = new ArrayList<>();
        while (suggestions.moveToNext()) {
            // Column 1 of the suggestion cursor holds the word; at most five are offered.
            words.add(suggestions.getString(1));
        }
        assertTrue(words.toString(), words.contains("卵焼き") && words.size() <= 5);
        AutoCompleteTextView field = searchView.findViewById(R.id.search_src_text);
        // The field's item click listener is called with the position of 卵焼き, and it must start
        // exactly one search for that word.
        field.getOnItemClickListener().onItemClick(null, null, words.indexOf("卵焼き"), 0);
        assertEquals(List.of("卵焼き"), started(top));

        // A blank query submitted with true starts nothing.
        searchView.setQuery("   ", true);
        assertNull(shadowOf(top).getNextStartedActivity());
        // A query with a space is passed whole, not split into words.
        searchView.setQuery("鶏肉 照り焼き", true);
        assertEquals(List.of("鶏肉 照り焼き"), started(top));

        clickText(panel, "なす");
        assertEquals(List.of("なす"), started(top)); // once: the word fills the field unsubmitted
        ListView history = panel.findViewById(R.id.history_list);
        // The history row starts a search with its stored keyword.
        history.performItemClick(history.getChildAt(0), 0, 0);
        assertEquals(List.of("かぼちゃ"), started(top));
    }

    /** From home: tapping the home search field opens the panel over home; back closes only the panel. */
    @Test
    public void homeSearchFieldOpensPanelAndBackClosesIt() {
        TopActivity top = top();
        // In touch mode, focusing the field acts like a tap; without it, the focus would act like
        // key navigation.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger's tap, not a key
        top.findViewById(R.id.recipe_search).findViewById(R.id.search_src_text).requestFocus();
        settle();
        Fragment panel = top.getSupportFragmentManager().findFragmentByTag("from_home");
        assertTrue(panel instanceof SearchFragment && panel.isResumed());
        assertTrue(texts(panel.requireView()).contains("お弁当"));
        // The up arrow shows when DISPLAY_HOME_AS_UP is among the action bar's display option
        // bits.
        assertTrue((top.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Back goes through the dispatcher so that the panel's own back handling runs. It must
        // remove the "from_home" panel and leave TopActivity running.
        top.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertNull(top.getSupportFragmentManager().findFragmentByTag("from_home"));
        assertFalse(top.isFinishing());
    }
}
