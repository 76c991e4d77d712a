/*
 * Robolectric tests of the shopping list. Recipes are added by tapping the shopping-list button on
 * their detail screens, then the list screen is launched and its rows are tapped. Each intent it
 * starts is launched again by the test as the checklist screen, whose materials and check boxes
 * are then read. Ticks and deletions are checked both through the views and through
 * ShoppingListUtil and ShoppingListMaterialUtil, so each behaviour has to reach storage.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListMaterialUtil;
import jp.co.brimeren.woman.erecipe.util.dao.ShoppingListUtil;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;
import jp.co.brimeren.woman.erecipe.view.shoppingList.detail.ShoppingListDetailActivity;

public class ShoppingListActivityTest extends AppTestBase {

    /**
     * The Robolectric application serves as the context for intents and for the util lookups.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only children attached to the RecyclerView are searched, so a row scrolled out of view
        // is not found, and the helper then fails with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Starts the checklist screen with the intent and returns its list. */
    private static RecyclerView checklist(Intent intent) {
        // The list is taken as child 0 of the fragment container, so a change in that layout would
        // break the cast.
        ViewGroup host = launch(ShoppingListDetailActivity.class, intent).findViewById(R.id.shopping_list_detail_fragment);
        return (RecyclerView) host.getChildAt(0);
    }

    /** Recipes added from the detail screen are listed; each opens its checklist, ticks are kept. */
    @Test
    public void shoppingListAndChecklist() {
        // Both 1001 and 1002 are added; the two-recipe header and the merged checklist below
        // depend on both.
        for (String id : new String[] {"1001", "1002"}) {
            launch(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, id))
                    .findViewById(R.id.shopping_list_button).performClick();
            settle();
        }
        ShoppingListActivity shopping = launch(ShoppingListActivity.class, new Intent(app, ShoppingListActivity.class));
        RecyclerView recipes = shopping.findViewById(R.id.recycler_view);
        List<String> shown = texts(recipes);
        // The servings text is built from the number stored for 1002 rather than written out, so
        // the check follows whatever serving count was saved.
        assertTrue(shown.toString(), shown.containsAll(List.of("まとめ買いリスト", "2品のレシピ", "豚の生姜焼き", "鶏の照り焼き",
                ShoppingListUtil.getShoppingListRecipe(app, "1002").getNumber() + "人分")));

        row(recipes, "豚の生姜焼き").performClick();
        // The checklist intent carries the recipe id; the test then launches that same intent
        // itself.
        Intent opened = shadowOf(shopping).getNextStartedActivity();
        assertEquals("1002", opened.getStringExtra("recipe_id"));
        RecyclerView materials = checklist(opened);
        assertTrue(texts(materials).containsAll(List.of("豚ロース薄切り肉", "玉ねぎ", "しょうが")));
        // Tapping a material row ticks it, so the store then holds exactly one ticked material for
        // 1002.
        row(materials, "豚ロース薄切り肉").performClick();
        assertEquals(1, ShoppingListMaterialUtil.getShoppingListMaterial(app, "1002").size());
        // A second checklist built from the same intent still shows the tick, so the tick comes
        // from storage and not from the first screen's views.
        CheckBox ticked = row(checklist(opened), "豚ロース薄切り肉").findViewById(R.id.check_box);
        assertTrue(ticked.isChecked());

        row(recipes, "まとめ買いリスト").performClick();
        Intent summary = shadowOf(shopping).getNextStartedActivity();
        // The summary row starts the checklist screen with no recipe_id; that screen then lists
        // every recipe's materials under the recipe names joined by a newline.
        assertNull(summary.getStringExtra("recipe_id"));
        RecyclerView merged = checklist(summary);
        List<String> all = texts(merged);
        assertTrue(all.toString(), all.containsAll(List.of("豚の生姜焼き\n鶏の照り焼き", "鶏もも肉", "豚ロース薄切り肉")));
        // The tick made in 1002's own checklist also shows in the merged list.
        assertTrue(((CheckBox) row(merged, "豚ロース薄切り肉").findViewById(R.id.check_box)).isChecked());
        row(merged, "鶏もも肉").performClick();
        // Ticking 鶏もも肉 in the merged list is stored under 1001, the recipe that material belongs
        // to.
        assertEquals(1, ShoppingListMaterialUtil.getShoppingListMaterial(app, "1001").size());
    }

    /** Deleting a recipe from its popup menu removes its row and its ticks. */
    @Test
    public void deleteRemovesRecipeAndTicks() {
        launch(RecipeDetailActivity.class, RecipeDetailActivity.createIntent(app, "1002"))
                .findViewById(R.id.shopping_list_button).performClick();
        // Material 101 is ticked directly through the util, so that the delete has a tick to
        // remove.
        ShoppingListMaterialUtil.addShoppingListMaterial(app, "1002", "101");
        ShoppingListActivity shopping = launch(ShoppingListActivity.class, new Intent(app, ShoppingListActivity.class));
        RecyclerView recipes = shopping.findViewById(R.id.recycler_view);
        row(recipes, "豚の生姜焼き").findViewById(R.id.delete_button).performClick();
        // Robolectric keeps the last popup shown, and calling its listener with the delete item
        // takes the place of a user's tap on that item.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item_delete));
        settle();

        // The recipe and its ticks must both be gone from storage, not just hidden from the list.
        assertNull(ShoppingListUtil.getShoppingListRecipe(app, "1002"));
        assertTrue(ShoppingListMaterialUtil.getShoppingListMaterial(app, "1002").isEmpty());
        // recipes is the same RecyclerView obtained before the delete, so the row must be removed
        // in place.
        assertTrue(texts(recipes).toString(), !texts(recipes).contains("豚の生姜焼き"));
    }
}
