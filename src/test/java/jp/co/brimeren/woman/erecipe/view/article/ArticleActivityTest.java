/*
 * Opens the article list and checks that titles from both the original and the newer article sets
 * appear in the RecyclerView. It then taps one title and checks that the started intent targets
 * the detail screen and carries that article's code.
 */
package jp.co.brimeren.woman.erecipe.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity;

/**
 * The h2000dp qualifier gives the list enough height for all of these rows to be laid out, so
 * texts() can find them.
 */
@Config(qualifiers = "h2000dp")
public class ArticleActivityTest extends AppTestBase {

    /** The original and the new articles (the tall screen makes the list page on); a tap opens one. */
    @Test
    public void articlesOpenOnTap() {
        ArticleActivity activity = launch(ArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> shown = texts(list);
        // The list is passed as the failure message, so every text that was found is shown when
        // the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("冷めてもおいしいお弁当のコツ", "新着の記事", "旬のトマトの選び方")));
        clickItem(list, "旬のトマトの選び方");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("e0201", detail.getStringExtra("article_code"));
    }
}
