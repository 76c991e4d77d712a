/*
 * Robolectric tests of the ranking screens for a user without premium. The first test counts the
 * items in three ranking lists and checks the four ranking headings. It then checks that tapping a
 * row or the title of the access-count ranking starts PremiumActivity at page 1. The second test
 * opens the list for one ranking type and checks the order of two recipes in it.
 */
package jp.co.brimeren.woman.erecipe.view.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.premium.PremiumActivity;
import jp.co.brimeren.woman.erecipe.view.ranking.content.RankingContentActivity;

public class RankingActivityTest extends AppTestBase {

    /**
     * Consumes the next recorded start; it must be the premium page with premium_content_position
     * 1. The -1 default makes a missing extra fail the check.
     */
    private static void assertPremiumPage(RankingActivity activity) {
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals(1, premium.getIntExtra("premium_content_position", -1));
    }

    /** Four rankings of three recipes; a free user's tap on a recipe or a title opens the premium page. */
    @Test
    public void rankingsGatedForFreeUser() {
        RankingActivity activity = launch(RankingActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class));
        // Only three fragments are counted here; the access-count ranking is the gated one checked
        // below.
        for (int id : new int[] {R.id.oishii_weekly_ranking_fragment, R.id.oishii_ranking_fragment, R.id.vote_ranking_fragment}) {
            View ranking = activity.findViewById(id);
            assertEquals(3, ((RecyclerView) ranking.findViewById(R.id.recipes_recycler_view)).getAdapter().getItemCount());
        }
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("おいしい！週間", "おいしい！総合", "お気に入り", "アクセス数")));
        View pv = activity.findViewById(R.id.pv_ranking_fragment);

        ((RecyclerView) pv.findViewById(R.id.recipes_recycler_view)).getChildAt(0).performClick();
        // A free user's tap on a recipe row must open the premium page, not the recipe.
        assertPremiumPage(activity);
        // Tapping the ranking's title is gated the same way.
        pv.findViewById(R.id.title).performClick();
        assertPremiumPage(activity);
    }

    /** One ranking type's list, in the order of that ranking. */
    @Test
    public void rankingContentListsOneType() {
        RankingContentActivity activity = launch(RankingContentActivity.class,
                RankingContentActivity.createIntent(RuntimeEnvironment.getApplication(), "vote"));
        List<String> shown = texts(activity.findViewById(R.id.recycler_view));
        // The first indexOf must be non-negative so that a missing 肉じゃが fails. A missing 鶏の照り焼き
        // gives -1, so the less-than check fails as well.
        assertTrue(shown.toString(), shown.indexOf("肉じゃが") >= 0 && shown.indexOf("肉じゃが") < shown.indexOf("鶏の照り焼き"));
    }
}
