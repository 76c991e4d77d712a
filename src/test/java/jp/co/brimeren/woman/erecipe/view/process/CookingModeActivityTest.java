/*
 * Robolectric tests of cooking mode, the step-by-step view of a recipe. The progress label, read
 * as "current/total", is the main signal throughout. The tests drive it through the next and
 * previous buttons, the seek bar listener, and the intent extras recipe_id and slide_position. The
 * first test enters from RecipeDetailActivity's cooking mode button and also checks the materials
 * dialog and the use counter kept in the "review" preferences. The others launch cooking mode
 * directly, either for a recipe never opened in detail or at a given step with a material that
 * links to another recipe.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class CookingModeActivityTest extends AppTestBase {
    /**
     * The application context shared by the intents and preference reads below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String progress(CookingModeActivity activity) {
        return ((TextView) activity.findViewById(R.id.cooking_mode_progress)).getText().toString();
    }

    /**
     * Idling after the click lets the pager and label update before progress is read.
     */
    private static void click(CookingModeActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** From the detail page's button, the stored recipe's steps with next/previous, seek bar and materials; the use is counted. */
    @Test
    public void stepsThroughTheStoredRecipe() {
        // The detail screen is opened first, and cooking mode is launched with the intent its
        // button recorded, so the recipe reaches cooking mode the way a user brings it.
        RecipeDetailActivity detail = launch(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, "1001"));
        detail.findViewById(R.id.cooking_mode_button).performClick();
        settle();
        CookingModeActivity activity = launch(CookingModeActivity.class, shadowOf(detail).getNextStartedActivity());
        // The recipe has three steps and cooking mode opens on the first.
        assertEquals("1/3", progress(activity));
        assertTrue(texts(activity.findViewById(R.id.cooking_mode_pager)).contains("鶏肉は余分な脂を取り、厚みを均一にする。Aは混ぜておく。"));
        click(activity, R.id.cooking_mode_next);
        assertEquals("2/3", progress(activity));
        click(activity, R.id.cooking_mode_prev);
        assertEquals("1/3", progress(activity));
        SeekBar seekBar = activity.findViewById(R.id.cooking_mode_seek_bar);
        // The listener is called directly with fromUser set to true and the bar's maximum. Jumping
        // to the maximum must land on the last step, shown as "3/3".
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, seekBar.getMax(), true);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", progress(activity));

        click(activity, R.id.cooking_mode_toolbar_right);
        // The right toolbar button shows the materials under the "materials_dialog" tag. The list
        // must include the recipe name, an ingredient with its amount, and a group heading.
        DialogFragment materials = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("materials_dialog");
        assertTrue(texts(materials.getDialog().getWindow().getDecorView()).containsAll(
                List.of("鶏の照り焼き", "鶏もも肉", "1枚", "【A】", "大さじ2")));
        // The count is read from the JSON text kept under review_conditions. The empty default
        // makes a missing entry fail the contains check instead of throwing.
        assertTrue(app.getSharedPreferences("review", Context.MODE_PRIVATE).getString("review_conditions", "")
                .contains("\"cookingModeCount\":1"));
    }

    /** Cooking mode opened straight for a recipe that was never viewed: the API's answer is shown. */
    @Test
    public void showsAnUnstoredRecipe() {
        // No detail screen is opened here, so the recipe must come from the API's answer for id
        // "1001", with the same three steps.
        CookingModeActivity activity = launch(CookingModeActivity.class,
                new Intent(app, CookingModeActivity.class).putExtra("recipe_id", "1001"));
        assertEquals("1/3", progress(activity));
    }

    /** Cooking mode from a process step: the pager starts at that step; a material with its own recipe opens that recipe. */
    @Test
    public void startsAtStepAndOpensMaterialRecipe() {
        // Opening the detail first gives cooking mode the recipe "1009" the way the detail path
        // would.
        launch(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, "1009"));
        Intent intent = new Intent(app, CookingModeActivity.class).putExtra("recipe_id", "1009").putExtra("slide_position", 2);
        CookingModeActivity activity = launch(CookingModeActivity.class, intent);
        // A slide_position of 2 on this two-step recipe shows "2/2", the last step.
        assertEquals("2/2", progress(activity));
        click(activity, R.id.cooking_mode_toolbar_right);
        DialogFragment materials = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("materials_dialog");
        // The row is found by the app's material_name_with_remark format applied to a name and a
        // remark, so the test follows the string resource's layout.
        clickText(materials.getDialog().getWindow().getDecorView(), app.getString(R.string.material_name_with_remark, "ふんわり卵焼き", "付け合わせ"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), opened.getComponent().getClassName());
        // That material has its own recipe, and tapping it must start RecipeDetailActivity for
        // "1010".
        assertEquals("1010", opened.getStringExtra("recipe_id"));
    }
}
