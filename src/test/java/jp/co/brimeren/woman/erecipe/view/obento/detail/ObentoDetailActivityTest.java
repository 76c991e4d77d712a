/*
 * Robolectric test of the obento detail screen. It reaches the screen through the real path: it
 * launches ObentoActivity, taps its open button, and launches ObentoDetailActivity with the intent
 * that tap recorded. From the toolbar title it then checks the recipe list's start of
 * RecipeDetailActivity. It also checks that a recommended obento replaces the page in place, and
 * that back first restores the previous obento and only a second back finishes the activity.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.obento.ObentoActivity;

@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone, as the start command shows it
public class ObentoDetailActivityTest extends AppTestBase {

    /**
     * The toolbar title is a CharSequence; String.valueOf turns it into text and gives "null" when
     * the title is absent, so the comparisons below fail instead of throwing.
     */
    private static String title(ObentoDetailActivity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** An obento's recipes, and the same weekday's obento of other years, which reload the page. */
    @Test
    public void recipesAndRecommendations() {
        ObentoActivity top = launch(ObentoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ObentoActivity.class));
        top.findViewById(R.id.obento_open_button).performClick();
        // Reusing the recorded intent carries the obento extra the top screen put in, so no extra
        // is built by hand.
        ObentoDetailActivity activity = launch(ObentoDetailActivity.class, shadowOf(top).getNextStartedActivity());
        String first = title(activity);
        assertTrue(first, first.endsWith("弁当のお弁当"));

        RecyclerView recipes = activity.findViewById(R.id.obento_detail_fragment).findViewById(R.id.recipes);
        recipes.getChildAt(0).performClick();
        assertEquals(RecipeDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView recommended = activity.findViewById(R.id.recommend);
        // All three recommendations must be laid out as children; getChildCount counts only
        // laid-out rows, not adapter items.
        assertEquals(3, recommended.getChildCount()); // every one laid out, not only the first
        String name = texts(recommended.getChildAt(0)).get(0);
        // Tapping a recommendation does not start a new activity; the same activity's title
        // becomes that obento's name.
        recommended.getChildAt(0).performClick();
        settle();
        assertEquals(name, title(activity));
        // The first back returns to the obento shown before the recommendation and leaves the
        // activity open. The second back finishes it, so the reload is undone in its own step.
        activity.onBackPressed();
        settle();
        assertEquals(first, title(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
