package jp.co.brimeren.woman.erecipe.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.feature.FeatureActivity;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoActivity;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity;
import jp.co.brimeren.woman.erecipe.view.top.TopActivity;
import jp.co.brimeren.woman.erecipe.view.top.backNumber.menu.BackNumberMenuActivity;

public class HomeFragmentTest extends AppTestBase {

    /** Each block of /home is shown, and a tap on its item opens the screen it names. */
    @Test
    public void homeItemsOpenTheirScreens() throws Exception {
        TopActivity top = launch(TopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity.class));
        RecyclerView list = top.findViewById(R.id.recycler_view);

        // a recipe of the weekly menu
        Intent opened = tap(top, list, "ふんわり卵焼き", RecipeDetailActivity.class);
        assertEquals("1010", opened.getStringExtra("recipe_id"));
        // a menu of the "鶏肉" keyword carousel, its "more" link, a popular keyword, a genre tile
        assertNotNull(tap(top, list, "チキンのトマト煮", BackNumberMenuActivity.class).getStringExtra("menu_date"));
        assertEquals("鶏肉", tap(top, list, "もっと見る", SearchResultActivity.class).getStringExtra("search_keyword"));
        assertEquals("肉じゃが", tap(top, list, "肉じゃが", SearchResultActivity.class).getStringExtra("search_keyword"));
        opened = tap(top, list, "中華", SearchResultActivity.class);
        assertEquals("01", opened.getStringExtra("search_genre_type"));
        assertEquals("03", opened.getStringExtra("search_genre_id"));
        // a ranking recipe, for a free user: the premium screen on its ranking page
        assertEquals(1, tap(top, list, "なめらかプリン", PremiumActivity.class).getIntExtra("premium_content_position", -1));
        // the latest feature, the latest obento, an article
        tap(top, list, "スパイスとハーブで暑い日も元気に。", FeatureActivity.class);
        // the newest obento released by today, which depends on the weekday
        tap(top, list, api("GET", "/home").at("/_embedded/obento/items/0/summary").asText(), ObentoActivity.class);
        assertEquals("a0103", tap(top, list, "みそ汁の具の組み合わせ", ArticleDetailActivity.class).getStringExtra("article_code"));
    }

    /** Scrolls the feed down to the first item showing text, taps it, and returns the screen started. */
    private static Intent tap(TopActivity top, RecyclerView list, String text, Class<?> expected) {
        View found = null;
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            found = find(list, text);
        }
        assertNotNull("the feed shows no " + text, found);
        // a finger's tap on the text: it reaches whichever view under it handles clicks
        Rect shown = new Rect();
        found.getGlobalVisibleRect(shown);
        long now = SystemClock.uptimeMillis();
        View window = top.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        settle();
        Intent started = shadowOf(top).getNextStartedActivity();
        assertNotNull("tapping " + text + " opened nothing", started);
        assertEquals(text, expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())
                && v.getGlobalVisibleRect(new Rect())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
