/*
 * Covers the article detail screen. A deep link opens an article, its story reaches the WebView,
 * and once the page finishes loading the byline appears; the ranking order and the related links
 * are also checked. Related links start the recipe, feature or search screens. A ranking tap
 * instead loads another article in the same activity, so the first back returns to the earlier
 * article and only the second one finishes. The second test covers sharing when the messaging app
 * is absent, and an unknown article code that ends at the error dialog.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;
import jp.co.brimeren.woman.erecipe.view.search.result.SearchResultActivity;

public class ArticleDetailActivityTest extends AppTestBase {

    /**
     * Reads the toolbar title, which follows the article currently shown; String.valueOf turns a
     * null title into the text "null" instead of throwing.
     */
    private static String title(ArticleDetailActivity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * Takes the next started intent and fails unless it targets the expected class; a missing
     * intent fails with a NullPointerException. The intent is returned so that the caller can
     * check its extras.
     */
    private static Intent next(ArticleDetailActivity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A deep-linked article with its story, related links of each kind, ranking and own back stack. */
    @Test
    public void articleLinksRankingAndBackStack() {
        // Here the article code comes from the link's articleCode query parameter rather than from
        // an extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jp.co.brimeren.woman.erecipe://article?articleCode=a0102"));
        ArticleDetailActivity activity = launch(ArticleDetailActivity.class, link);
        assertEquals("なすをおいしく食べる下ごしらえ", title(activity));
        WebView story = activity.findViewById(R.id.article_detail_fragment).findViewById(R.id.stories);
        assertTrue(shadowOf(story).getLastLoadDataWithBaseURL().data.contains("すぐ調理する"));
        // Robolectric's WebView does not finish pages by itself, so the client callback is called
        // by hand; the byline check below depends on it.
        shadowOf(story).getWebViewClient().onPageFinished(story, null); // as the WebView engine would
        assertTrue(texts(activity.findViewById(R.id.article_detail_fragment)).contains("文：鈴木 みどり"));
        List<String> ranking = texts(activity.findViewById(R.id.ranking));
        // The first ranking title must come before the second one.
        assertTrue(ranking.toString(), ranking.indexOf("冷めてもおいしいお弁当のコツ") < ranking.indexOf("旬のトマトの選び方"));
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.ranking)).getChildCount()); // every one laid out

        RecyclerView links = activity.findViewById(R.id.related_links);
        clickItem(links, "麻婆なす");
        assertEquals("1006", next(activity, RecipeDetailActivity.class).getStringExtra("recipe_id"));
        clickItem(links, "夏に食べたいエスニック特集");
        // Feature links pass their public date as an extra, which is compared with the value that
        // served() gives for that day.
        assertEquals(served("2024-06-07"), next(activity, FeatureDetailActivity.class).getStringExtra("public_date"));

        // A ranking tap stays in this activity and replaces the article, which pushes the previous
        // article onto the activity's own back stack.
        clickItem(activity.findViewById(R.id.ranking), "冷めてもおいしいお弁当のコツ");
        assertEquals("冷めてもおいしいお弁当のコツ", title(activity));
        clickItem(activity.findViewById(R.id.related_links), "お弁当");
        assertEquals("お弁当", next(activity, SearchResultActivity.class).getStringExtra("search_keyword"));

        // The first back pops to the deep-linked article; settle() runs before the title is read.
        activity.onBackPressed();
        settle();
        assertEquals("なすをおいしく食べる下ごしらえ", title(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Sharing without the LINE app opens its store page; an unknown article ends at the API error dialog. */
    @Test
    public void shareAndUnknownArticle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        // Each launch copies the base intent, so the extras of one launch do not leak into the
        // other.
        ArticleDetailActivity activity = launch(ArticleDetailActivity.class, new Intent(intent).putExtra("article_code", "a0101"));
        activity.findViewById(R.id.line).performClick();
        // With the share app not installed, the share button falls back to a store-page URI.
        assertEquals("market://details?id=jp.naver.line.android", shadowOf(activity).getNextStartedActivity().getDataString());

        activity = launch(ArticleDetailActivity.class, new Intent(intent).putExtra("article_code", "zzz"));
        // The code "zzz" matches no article, so the activity ends up showing the dialog tagged
        // api_error_dialog.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("api_error_dialog"));
    }
}
