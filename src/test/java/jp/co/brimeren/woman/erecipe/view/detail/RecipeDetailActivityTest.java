/*
 * Drives the recipe detail screen against the test server and the local tables. Each test opens a
 * recipe by id, by deep link or by an in-page tap, then checks what the screen shows, what it
 * stores and which activity it starts. The areas covered are: the viewing history, oishii and
 * bookmark requests with their free-user limits, the servings spinner and ranking taps that lead
 * to the premium screen, the shopping list, cooking mode from the button or a landscape turn, and
 * the share buttons with and without the share apps installed. In-page taps reload the same
 * activity, so back steps through the earlier recipes before it finishes the activity.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.util.dao.DetailHistoryUtil;
import jp.co.brimeren.woman.erecipe.util.dao.FavoriteRecipeUtil;
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListUtil;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;
import jp.co.brimeren.woman.erecipe.view.process.CookingModeActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.RankingActivity;

/** A tall screen, so that every fragment of the page is laid out. */
@Config(qualifiers = "h4000dp")
public class RecipeDetailActivityTest extends AppTestBase {
    /**
     * Application context, used for intents, string resources, preferences, the local tables and
     * the package-manager shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private RecipeDetailActivity open(String recipeId) {
        return launch(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, recipeId));
    }

    /**
     * Reads the recipe name from the detail fragment, which is updated in place whenever another
     * recipe is loaded.
     */
    private static String name(RecipeDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.detail_fragment).findViewById(R.id.name)).getText().toString();
    }

    /**
     * Collects every text under the decor view, including texts outside the content fragments.
     */
    private static List<String> shown(RecipeDetailActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the first view under root showing the text (or its nearest clickable parent). */
    private static void tap(View root, String text) {
        View v = withText(root, text);
        // Fails with the missing text named, rather than with a NullPointerException in the loop.
        assertNotNull("no view shows " + text, v);
        // Climbs the parents because the view showing the text is often not the click target
        // itself.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Clicks and lets the click debouncer of the view bindings re-arm. */
    private static void click(RecipeDetailActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the looper lets the re-arm task execute, so the next click on the same button is
        // handled.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns null when nothing was started; the cooking-mode test relies on this.
     */
    private static Intent next(RecipeDetailActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the recipe as the server holds it now, the first item of the response, so counts can
     * be checked after a request.
     */
    private JsonNode serverRecipe(String id) throws Exception {
        return api("GET", "/recipe?recipeId=" + id).get("items").get(0);
    }

    /** From an id or a deep link the page shows every part, stores the history; reloads push and back pops. */
    @Test
    public void showsRecipeAndReloadsWithBackHistory() {
        RecipeDetailActivity activity = open("1001");
        assertEquals("鶏の照り焼き", name(activity));
        assertTrue(shown(activity).toString(), shown(activity).containsAll(List.of("甘辛いたれがご飯に合う定番おかず。", "20分",
                "420kcal", "鶏もも肉", "1枚", "【A】", "大さじ2", "Aを加えて煮からめ、食べやすく切る。",
                "皮目をしっかり焼くと香ばしく仕上がります。", "レシピ作成：山田 花子", "チキンのトマト煮", "鶏もも肉を使ったレシピ")));
        // Showing the recipe stores it in the history table; convertToRecipe turns the stored row
        // back into a Recipe.
        assertEquals("鶏の照り焼き", DetailHistoryUtil.convertToRecipe(DetailHistoryUtil.getDetailRecipe(app, "1001")).getName());

        // Related and main-ingredient taps load recipes in place, building a three-page stack on
        // top of recipe 1001.
        tap(activity.findViewById(R.id.relation_recipe_fragment), "ふんわり卵焼き");
        assertEquals("ふんわり卵焼き", name(activity));
        tap(activity.findViewById(R.id.main_material_related_recipe_fragment), "なめらかプリン");
        assertEquals("なめらかプリン", name(activity));
        // Each back returns to the previous recipe; only when no earlier recipe is left does back
        // finish the activity.
        activity.onBackPressed();
        settle();
        assertEquals("ふんわり卵焼き", name(activity));
        activity.onBackPressed();
        settle();
        assertEquals("鶏の照り焼き", name(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The two link shapes, an id in the path before .html and a recipeId query parameter, must
        // both resolve to recipes; setClass sends each VIEW intent straight to this activity.
        for (String link : List.of("https://app.example/sp/detail/1003.html", "https://app.example/sp/detail.html?recipeId=1002")) {
            RecipeDetailActivity linked = launch(RecipeDetailActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, RecipeDetailActivity.class));
            assertEquals(link.endsWith("1003.html") ? "肉じゃが" : "豚の生姜焼き", name(linked));
        }
    }

    /** Oishii is sent once, counted on every button, with its toast; a second tap only says so. */
    @Test
    public void oishiiCountsOnceOnEveryButton() throws Exception {
        RecipeDetailActivity activity = open("1001");
        // This is the oishii button inside the detail fragment; the page shows a second oishii
        // button elsewhere.
        View top = activity.findViewById(R.id.detail_fragment).findViewById(R.id.oishii_button).findViewById(R.id.button);
        top.performClick();
        settle();
        assertEquals(app.getString(R.string.add_oishii), ShadowToast.getTextOfLatestToast());
        // The text must appear twice, once on each oishii button, with the count the server now
        // reports.
        assertEquals(2, shown(activity).stream().filter("おいしい！ 541"::equals).count());
        assertEquals(541, serverRecipe("1001").get("oishii").asInt());
        // The did_oishii_user preference is set; on the second tap below, the toast changes and
        // the server count stays at 541.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("did_oishii_user", false));

        top.performClick();
        settle();
        assertEquals(app.getString(R.string.already_oishii), ShadowToast.getTextOfLatestToast());
        assertEquals(541, serverRecipe("1001").get("oishii").asInt());
    }

    /** With no local favorites the server keeps the bookmark; past its free limit the premium screen opens. */
    @Test
    public void bookmarksOnServerUntilTheLimit() throws Exception {
        RecipeDetailActivity activity = open("1001");
        // The local favorite table is empty, so the bookmark goes to the server.
        activity.findViewById(R.id.detail_fragment).findViewById(R.id.bookmark_button).findViewById(R.id.button).performClick();
        settle();
        assertEquals(app.getString(R.string.bookmark_success), ShadowToast.getTextOfLatestToast());
        // Both bookmark buttons switch to the "done" label.
        assertEquals(2, shown(activity).stream().filter(app.getString(R.string.done_bookmark)::equals).count());
        assertEquals(1, api("GET", "/bookmark/android?recipeId=1001").get("total").asInt());

        // Together with 1001 above, posting 1002 through 1010 with isPremium=false gives ten
        // server bookmarks, so the add for 1011 is refused.
        for (int id = 1002; id <= 1010; id++) {
            api("POST", "/bookmark/android?isPremium=false&recipeId=" + id);
        }
        RecipeDetailActivity full = open("1011");
        tap(full.findViewById(R.id.oishii_bookmark_button_fragment), app.getString(R.string.add_bookmark));
        // The refused add starts an intent whose premium_content_position must be 4, and the
        // server stores nothing for 1011.
        assertEquals(4, next(full).getIntExtra("premium_content_position", -1));
        assertEquals(0, api("GET", "/bookmark/android?recipeId=1011").get("total").asInt());
    }

    /** Local table: while it holds favorites, adds go there, up to 10 for a free user. */
    @Test
    public void bookmarksLocallyWhileOldFavoritesRemain() throws Exception {
        // Nine local favorites, built by converting server recipes through Jackson, put the screen
        // into local mode.
        for (int id = 1002; id <= 1010; id++) {
            FavoriteRecipeUtil.addFavoriteRecipe(app, new ObjectMapper().treeToValue(serverRecipe(String.valueOf(id)), Recipe.class));
        }
        RecipeDetailActivity activity = open("1001");
        tap(activity.getWindow().getDecorView(), app.getString(R.string.add_bookmark));
        assertNotNull(FavoriteRecipeUtil.getFavoriteRecipe(app, "1001"));
        // Recipe 1001 is stored locally, bringing the table to ten, and not on the server.
        assertEquals(0, api("GET", "/bookmark/android?recipeId=1001").get("total").asInt());

        RecipeDetailActivity full = open("1011");
        tap(full.getWindow().getDecorView(), app.getString(R.string.add_bookmark));
        // The eleventh add is refused: the premium intent starts and nothing is stored locally for
        // 1011.
        assertEquals(4, next(full).getIntExtra("premium_content_position", -1));
        assertNull(FavoriteRecipeUtil.getFavoriteRecipe(app, "1011"));
    }

    /** The free user's spinner leads to the premium page; shopping list once; a material's recipe opens. */
    @Test
    public void servingsGateShoppingListAndMaterialRecipe() {
        RecipeDetailActivity activity = open("1009");
        View spinner = activity.findViewById(R.id.amount_spinner);
        // The spinner gets a raw down and up pair at point (1,1) with one timestamp; for a free
        // user this starts the premium screen instead of opening the list.
        long t = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent premium = next(activity);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals(3, premium.getIntExtra("premium_content_position", -1));

        // click() idles the looper, so the second tap is handled; the first tap stores the amount
        // "1".
        click(activity, R.id.shopping_list_button);
        assertEquals(app.getString(R.string.finished_shopping_list), ShadowToast.getTextOfLatestToast());
        assertEquals("1", ShoppingListUtil.getShoppingListRecipe(app, "1009").getAmount());
        click(activity, R.id.shopping_list_button);
        assertEquals(app.getString(R.string.already_added_shopping_list), ShadowToast.getTextOfLatestToast());
        // The second tap only reports that the recipe is already in the list, which still holds
        // one entry.
        assertEquals(1, ShoppingListUtil.getShoppingList(app).size());

        // Material rows show the name with its remark through the material_name_with_remark
        // format, so the text to tap is built from the same resource.
        tap(activity.findViewById(R.id.material_fragment), app.getString(R.string.material_name_with_remark, "ふんわり卵焼き", "付け合わせ"));
        assertEquals("ふんわり卵焼き", name(activity));
    }

    /** The cooking-mode button and a landscape turn start CookingModeActivity at the given step. */
    @Test
    public void startsCookingMode() {
        RecipeDetailActivity activity = open("1001");
        activity.findViewById(R.id.cooking_mode_button).performClick();
        settle();
        Intent cooking = next(activity);
        assertEquals(CookingModeActivity.class.getName(), cooking.getComponent().getClassName());
        assertEquals("1001", cooking.getStringExtra("recipe_id"));
        // The button starts cooking mode with the recipe id and slide position 1.
        assertEquals(1, cooking.getIntExtra("slide_position", -1));

        // The configuration is copied so that only the orientation differs from the current one.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(landscape);
        assertNull("the first turn after a start only re-arms", next(activity));
        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        // After the start from the button, the first landscape turn starts nothing; a turn back to
        // portrait and then to landscape again starts cooking mode.
        activity.onConfigurationChanged(portrait);
        activity.onConfigurationChanged(landscape);
        assertEquals(CookingModeActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /** The related list follows the page type; ranking taps gate on premium; creators open their page. */
    @Test
    public void relatedListsRankingAndCreators() {
        // Each row pairs a recipe id with the heading that its page type's related list must show.
        String[][] pageTypes = {{"1001", "この献立のレシピ"}, {"1007", "この特集のレシピ"}, {"1009", "このお弁当のレシピ"}};
        for (String[] pageType : pageTypes) {
            RecipeDetailActivity activity = open(pageType[0]);
            View related = activity.findViewById(R.id.page_type_related_recipe_fragment);
            assertTrue(pageType[0] + texts(related), texts(related).contains(pageType[1]));
            ViewGroup list = related.findViewById(R.id.related_recipes_recycler_view);
            // The related list must have laid out at least one row before its first row is tapped.
            assertTrue(pageType[0], list.getChildCount() > 0);
            String before = name(activity);
            list.getChildAt(0).performClick();
            settle();
            // Tapping the first related recipe must load a different recipe in place.
            assertFalse(pageType[0], name(activity).equals(before));
        }

        RecipeDetailActivity activity = open("1001");
        View ranking = activity.findViewById(R.id.ranking_recipe_fragment);
        ((ViewGroup) ranking.findViewById(R.id.recipes_recycler_view)).getChildAt(0).performClick();
        // For a free user a ranking-row tap starts the premium screen at position 1, while a tap
        // on the title opens the ranking screen.
        assertEquals(1, next(activity).getIntExtra("premium_content_position", -1));
        ranking.findViewById(R.id.title).performClick();
        assertEquals(RankingActivity.class.getName(), next(activity).getComponent().getClassName());

        tap(activity.findViewById(R.id.recommended_creator_fragment), "鈴木 みどり");
        Intent creator = next(activity);
        assertEquals(CreatorActivity.class.getName(), creator.getComponent().getClassName());
        // The recommended creator's row opens the creator page with that creator's id.
        assertEquals("203", creator.getStringExtra("creator_id"));
    }

    /** Without the apps the store page opens; with them the share intents go to each app. */
    @Test
    public void sharesToSnsAppsOrTheirStorePage() throws Exception {
        RecipeDetailActivity activity = open("1001");
        // None of the share apps is installed yet, so these buttons open store pages.
        click(activity, R.id.share_twitter_button);
        assertEquals("market://details?id=com.twitter.android", next(activity).getDataString());
        click(activity, R.id.share_line_button);
        assertEquals("market://details?id=jp.naver.line.android", next(activity).getDataString());

        // Registers the three packages with the shadow package manager, so that the share buttons
        // find them installed.
        for (String pkg : List.of("com.twitter.android", "com.facebook.katana", "jp.naver.line.android")) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The recipe's web page address, which every share must carry.
        String url = "https://app.example/sp/detail/1001.html";
        click(activity, R.id.share_twitter_button);
        Intent tweet = next(activity);
        // The first app gets an ACTION_SEND intent addressed to its package.
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertEquals("com.twitter.android", tweet.getPackage());
        String text = tweet.getStringExtra(Intent.EXTRA_TEXT);
        // Its text opens with the recipe name in a quoted lead-in and contains the page address.
        assertTrue(text, text.startsWith("「鶏の照り焼き」のレシピ") && text.contains(url));
        click(activity, R.id.share_facebook_button);
        Intent facebook = next(activity);
        assertEquals("com.facebook.katana", facebook.getPackage());
        // The second app gets only the bare page address as EXTRA_TEXT.
        assertEquals(url, facebook.getStringExtra(Intent.EXTRA_TEXT));
        click(activity, R.id.share_line_button);
        // The third app is reached through a VIEW URI with the page address URL-encoded in UTF-8
        // after its msg/text path.
        assertEquals("line://msg/text/" + URLEncoder.encode(url, "UTF-8"), next(activity).getDataString());
    }
}
