/*
 * Robolectric tests of the search-result screen. Each test launches the screen through open() and
 * reads its title, menu and recipe views and its tabs. It clicks rows and checks the intents that
 * get started, the toast, the analytics hits and the search history stored in the database. list()
 * also moves the pager's current page as a side effect, so a test that reads a tab's list has
 * switched the pager to that tab. menuCount() asks the API for its answer instead of fixing a
 * number, and the menu title is compared against that.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.sqlite.SearchHistory;
import jp.co.brimeren.woman.erecipe.sqlite.SearchHistoryDao;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManagerTest;
import jp.co.brimeren.woman.erecipe.util.dao.SearchHistoryUtil;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity;

public class SearchResultActivityTest extends AppTestBase {

    /**
     * Only the keyword is passed; createIntent's four other search conditions are left null.
     */
    static SearchResultActivity open(String keyword) {
        return launch(SearchResultActivity.class,
                SearchResultActivity.createIntent(RuntimeEnvironment.getApplication(), keyword, null, null, null, null));
    }

    /** The recipe list of the tab at that position. */
    static RecyclerView list(SearchResultActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.search_result_pager);
        // The pager switches without smooth scroll, and settle() is called before the adapter is
        // asked for the fragment, so that fragment exists and has a view by then.
        pager.setCurrentItem(position, false);
        settle();
        SearchResultPagerAdapter adapter = (SearchResultPagerAdapter) pager.getAdapter();
        // requireView() throws IllegalStateException if the fragment at that position has no view
        // yet, which makes a tab that never loaded fail loudly here.
        return ((SearchResultFragment) adapter.instantiateItem(pager, position)).requireView().findViewById(R.id.recycler_view);
    }

    /** The stand-in's count of released menus for the word: one more menu is released each weekday. */
    int menuCount(String keyword) throws Exception {
        // The keyword is URL-encoded as UTF-8 so that a Japanese word such as 肉 reaches the query
        // intact; "total" is the whole count of the answer, not the size of one page.
        return api("GET", "/search/menu?keyword=" + java.net.URLEncoder.encode(keyword, "UTF-8")).get("total").asInt();
    }

    static List<String> history() {
        List<String> words = new ArrayList<>();
        // The order given by SearchHistoryUtil is kept, so index 0 is the entry that
        // historyKeepsTwentyNewest expects to be the newest keyword.
        for (SearchHistory h : SearchHistoryUtil.getSearchHistory(RuntimeEnvironment.getApplication())) {
            words.add(h.getKeyword());
        }
        return words;
    }

    /** Title, menus, five tabs, count, toast, history, the premium row and the oishii gate for a free user. */
    @Test
    public void keywordShowsMenusTabsAndRecipes() throws Exception {
        SearchResultActivity activity = open("肉");
        assertEquals("「肉」の検索結果", ((TextView) activity.findViewById(R.id.topTitle)).getText().toString());
        int menuCount = menuCount("肉");
        assertEquals("献立 " + menuCount + "件", ((TextView) activity.findViewById(R.id.menuTitle)).getText().toString());
        // Both the recipe title and the toast carry the same figure, six, for 肉.
        assertEquals("レシピ 6件", ((TextView) activity.findViewById(R.id.recipeTitle)).getText().toString());
        assertEquals("6件のレシピが見つかりました", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("肉"), history());
        TabLayout tabs = activity.findViewById(R.id.search_result_tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("おいしい！", tabs.getTabAt(4).getText().toString());

        RecyclerView menus = activity.findViewById(R.id.menus);
        // The menus adapter holds one item more than the API's total: with menuCount 3 it reports
        // 4.
        assertEquals(menuCount + 1, menus.getAdapter().getItemCount());
        // The row at position 0 has a menuImage view, and tapping that image must start the
        // back-number menu screen.
        menus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menuImage).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackNumberMenuActivity.class.getName(), next.getComponent().getClassName());

        RecyclerView recipes = list(activity, 0);
        assertTrue(texts(recipes).contains("鶏の照り焼き"));
        recipes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1001", shadowOf(activity).getNextStartedActivity().getStringExtra("recipe_id"));
        // View type 3 at position 4 is the row expected to send a free user to the premium screen.
        // It is scrolled into view first because findViewHolderForAdapterPosition returns null for
        // a position that is not laid out.
        assertEquals(3, recipes.getAdapter().getItemViewType(4));
        recipes.scrollToPosition(4);
        settle();
        recipes.findViewHolderForAdapterPosition(4).itemView.performClick();
        // This uses getNextStartedActivityForResult rather than getNextStartedActivity, because
        // the premium screen is started for a result.
        next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, which differs from the expected 2, so a missing extra also
        // fails this check.
        assertEquals(2, next.getIntExtra("premium_content_position", 0));

        ((ViewPager) activity.findViewById(R.id.search_result_pager)).setCurrentItem(4);
        settle();
        // Only selecting tab index 4 (おいしい！), with no tap, must already start the premium screen
        // for a free user.
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("premium_content_position", 0));
    }

    /** Scrolling a tab loads the next page from the next offset, until every hit is listed once. */
    @Test
    public void scrollingLoadsEveryRecipeOnce() {
        SearchResultActivity activity = open(null);
        RecyclerView recipes = list(activity, 0);
        List<String> names = new ArrayList<>();
        // getItemCount() is read again on every pass, so rows added while scrolling are still
        // walked by this loop.
        for (int i = 0; i < recipes.getAdapter().getItemCount(); i++) {
            recipes.scrollToPosition(i);
            settle();
            // Only rows of view type 0 have a recipe_title; rows of other types are skipped.
            if (recipes.getAdapter().getItemViewType(i) == 0) {
                names.add(((TextView) recipes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recipe_title)).getText().toString());
            }
        }
        // Together the two checks need 12 distinct titles and no repeats: a page listed twice
        // raises the list size above 12, and a page never loaded lowers the set size. The names
        // are the failure message, so they show when the check fails.
        assertEquals(names.toString(), 12, new java.util.HashSet<>(names).size());
        assertEquals(12, names.size());
    }

    /** No hits shows the not-found row and stores nothing; a search typed in the screen reloads it, and coming back from the premium screen relaunches with it. */
    @Test
    public void notFoundThenSearchAgainInScreen() throws Exception {
        SearchResultActivity activity = open("醤油");
        assertTrue(texts(list(activity, 0)).contains("レシピが見つかりませんでした"));
        // 8 is View.GONE, so with no hits the menu row is removed from the layout, not just made
        // invisible.
        assertEquals(8, activity.findViewById(R.id.menus).getVisibility());
        assertEquals(List.of(), history());
        // A null latest toast means no toast was shown at all for zero hits.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        ((SearchView) activity.findViewById(R.id.recipe_search)).setQuery("なす", true);
        // setQuery with submit set to true fires the query text listener's submit callback, just
        // as pressing search on the keyboard does.
        settle();
        assertEquals("「なす」の検索結果", ((TextView) activity.findViewById(R.id.topTitle)).getText().toString());
        assertEquals("献立 " + menuCount("なす") + "件", ((TextView) activity.findViewById(R.id.menuTitle)).getText().toString());
        assertTrue(texts(list(activity, 0)).contains("麻婆なす"));
        assertEquals(List.of("なす"), history());
        // The hit keys follow the Google Analytics measurement protocol: &ea is the event action
        // and &el the event label.
        Map<String, String> hit = AnalyticsManagerTest.hits(activity.analyticsManager).stream()
                .filter(h -> "SearchBar".equals(h.get("&ea"))).findFirst().get();
        assertEquals("なす", hit.get("&el"));

        // The screen is singleTop: it must be finishing when it starts itself, or the intent would come back to it.
        boolean[] finishingAtStart = {false};
        // The monitor runs while startActivity is in progress, so it records isFinishing at the
        // moment the new screen is asked for, not after onActivityResult returns.
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                finishingAtStart[0] = activity.isFinishing();
                // Returning null lets the start go ahead normally instead of answering it with a
                // canned result.
                return null;
            }
        });
        // Request code 1000 is the one SettingActivityTest sees for the premium screen, and result
        // code 0 is Activity.RESULT_CANCELED.
        activity.onActivityResult(1000, 0, null);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals("なす", again.getStringExtra("search_keyword"));
        assertTrue(finishingAtStart[0]);
    }

    /** The history keeps the 20 newest keywords: the oldest goes when a new one comes. */
    @Test
    public void historyKeepsTwentyNewest() {
        // Twenty keywords are inserted directly through the DAO, so the history is already full
        // before the screen adds 肉.
        SearchHistoryDao dao = ((ErecipeApplication) RuntimeEnvironment.getApplication()).getDaoSession().getSearchHistoryDao();
        for (int i = 0; i < 20; i++) {
            SearchHistory h = new SearchHistory();
            h.setKeyword("word" + i);
            // Timestamps rise by 1000 ms per word: word0 gets the base time and word19 comes 19
            // seconds later, so word0 is the oldest.
            h.setUpdated_at(new Date(1_600_000_000_000L + i * 1000L));
            dao.insert(h);
        }
        open("肉");
        List<String> words = history();
        assertEquals(20, words.size());
        assertEquals("肉", words.get(0));
        // Adding 肉 drops only the oldest entry, word0; word1 stays, and the size stays at 20.
        assertTrue(words.contains("word1") && !words.contains("word0"));
    }
}
