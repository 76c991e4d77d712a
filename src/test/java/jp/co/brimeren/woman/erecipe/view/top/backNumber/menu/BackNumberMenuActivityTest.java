/*
 * Robolectric test of one dated menu screen. It launches the screen for last Thursday, computed
 * from today, and checks the header and recipe names shown. It then checks that tapping the
 * creator starts the creator screen, and tapping the first recipe starts recipe detail, each with
 * the expected id.
 */
package jp.co.brimeren.woman.erecipe.view.top.backNumber.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.creator.CreatorActivity;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class BackNumberMenuActivityTest extends AppTestBase {

    /** A past date's menu shows its header and recipes; the creator and a recipe open their screens. */
    @Test
    public void menuOfDateOpensCreatorAndRecipe() {
        // last Thursday: the stand-in's menu of that day is 照り焼きの和定食 (1001, 1004, 1005)
        String date = LocalDate.now().with(DayOfWeek.MONDAY).minusDays(4).toString();
        // with(MONDAY) gives this week's Monday, and four days before that is the previous week's
        // Thursday on any weekday. From a Wednesday, that is back two days to Monday, then four
        // more.
        BackNumberMenuActivity activity = launch(BackNumberMenuActivity.class,
                BackNumberMenuActivity.createIntent(RuntimeEnvironment.getApplication(), date));
        List<String> shown = texts(activity.findViewById(R.id.back_number_menu_fragment));
        // containsAll ignores order, so only the presence of the header and the two dish names is
        // checked, not where they appear.
        assertTrue(shown.toString(), shown.containsAll(List.of("今週の献立：鶏の照り焼き", "豆腐とわかめのみそ汁", "キャベツのコールスロー")));

        activity.findViewById(R.id.creator_image).performClick();
        Intent creator = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatorActivity.class.getName(), creator.getComponent().getClassName());
        // 201 is the creator id this screen is expected to pass on for that day's menu.
        assertEquals("201", creator.getStringExtra("creator_id"));

        RecyclerView recipes = activity.findViewById(R.id.menu_recipes_recycler_view);
        // getChildAt(0) is the first attached row, which must be recipe 1001.
        recipes.getChildAt(0).performClick();
        Intent recipe = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), recipe.getComponent().getClassName());
        assertEquals("1001", recipe.getStringExtra("recipe_id"));
    }
}
