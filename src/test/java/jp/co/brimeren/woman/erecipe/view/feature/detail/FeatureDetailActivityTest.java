/*
 * Robolectric tests of FeatureDetailActivity when opened from a deep link. title reads the
 * toolbar, which is how each step tells which feature is shown. Tapping a back number changes the
 * title of the same activity, so the checks after each tap and each back press follow a history
 * kept inside one screen. The first test uses a dated link; the second uses a link without a date.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class FeatureDetailActivityTest extends AppTestBase {

    /**
     * String.valueOf turns a null title into "null" instead of throwing, so the assertion fails
     * with a readable value.
     */
    private static String title(FeatureDetailActivity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** A deep link opens one feature; a back number opens another and back walks the history. */
    @Test
    public void deepLinkedFeatureAndItsBackStack() {
        String date = served("2024-03-15");
        // The feature's date goes in as the publicDate query parameter of the app's own scheme.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jp.co.brimeren.woman.erecipe://feature?publicDate=" + date));
        FeatureDetailActivity activity = launch(FeatureDetailActivity.class, link);
        assertEquals("トマトで作る煮込み料理", title(activity));
        List<String> shown = texts(activity.findViewById(R.id.feature_detail_fragment));
        // The summary and the feature's recipe names must all appear in the fragment.
        assertTrue(shown.toString(), shown.containsAll(List.of("うまみたっぷりのトマト煮込み。", "チキンのトマト煮", "肉じゃが")));

        RecyclerView recipes = activity.findViewById(R.id.feature_recipes_recycler_view);
        // The first recipe row opens the recipe detail screen with recipe_id "1007".
        recipes.getChildAt(0).performClick();
        Intent recipe = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals("1007", recipe.getStringExtra("recipe_id"));

        ((RecyclerView) activity.findViewById(R.id.feature_back_number_recycler_view)).getChildAt(0).performClick();
        // The back-number tap swaps the content of the same activity, so its title changes to the
        // other feature.
        settle();
        assertEquals("夏に食べたいエスニック特集", title(activity));
        // The first back returns to the linked feature and keeps the activity open; the second
        // finishes it, since only two features are in the history.
        activity.onBackPressed();
        settle();
        assertEquals("トマトで作る煮込み料理", title(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** From a link without a date: the latest feature, and back from one of its back numbers returns to it. */
    @Test
    public void undatedLinkKeepsItsPlaceInTheBackStack() {
        // No publicDate in the link, so the latest feature is shown and its title is kept as the
        // reference.
        FeatureDetailActivity activity = launch(FeatureDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("jp.co.brimeren.woman.erecipe://feature")));
        String latest = title(activity);
        ((RecyclerView) activity.findViewById(R.id.feature_back_number_recycler_view)).getChildAt(0).performClick();
        settle();
        // The first back number is a different feature from the latest.
        assertNotEquals(latest, title(activity));
        activity.onBackPressed();
        settle();
        // Back returns to the feature the undated link opened.
        assertEquals(latest, title(activity));
    }
}
