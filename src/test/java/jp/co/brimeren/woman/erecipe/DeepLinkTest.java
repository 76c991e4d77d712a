package jp.co.brimeren.woman.erecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import jp.co.brimeren.woman.erecipe.view.article.detail.ArticleDetailActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.feature.detail.FeatureDetailActivity;

public class DeepLinkTest extends AppTestBase {

    /** Opens a link as the system does: the manifest's filters choose the screen. */
    private static <T extends Activity> List<String> open(String link, Class<T> expected) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0)
                .activityInfo.getComponentName());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return texts(launch(expected, intent).getWindow().getDecorView());
    }

    /** Recipe (query and web page forms), article and feature links open their screens with the linked item. */
    @Test
    public void linksOpenTheirScreens() {
        List<String> shown = open("jp.co.brimeren.woman.erecipe://recipe?recipeId=1003", RecipeDetailActivity.class);
        assertTrue(shown.toString(), shown.contains("肉じゃが"));
        shown = open("https://app.example/sp/detail/1009.html", RecipeDetailActivity.class);
        assertTrue(shown.toString(), shown.contains("鮭の塩焼き"));
        shown = open("jp.co.brimeren.woman.erecipe://article?articleCode=a0103", ArticleDetailActivity.class);
        assertTrue(shown.toString(), shown.contains("みそ汁の具の組み合わせ"));
        // the stand-in moves its data's dates by whole weeks so that 2024-06-12 falls in this week
        long weeks = ChronoUnit.WEEKS.between(LocalDate.of(2024, 6, 10), LocalDate.now().with(DayOfWeek.MONDAY));
        shown = open("jp.co.brimeren.woman.erecipe://feature?publicDate=" + LocalDate.of(2024, 3, 15).plusWeeks(weeks),
                FeatureDetailActivity.class);
        assertTrue(shown.toString(), shown.contains("トマトで作る煮込み料理"));
    }
}
