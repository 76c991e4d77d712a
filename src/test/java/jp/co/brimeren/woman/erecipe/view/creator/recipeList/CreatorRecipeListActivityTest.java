/*
 * Tests the creator's recipe list screen. The screen is opened with the creator's id and name as
 * extras and titles itself from the name. It lists the recipes newest first, loads further pages
 * when scrolled to the end without showing any recipe twice, and opens a recipe on tap. A creator
 * with no recipes gets a single placeholder row.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.AppTestBase;
import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.view.detail.RecipeDetailActivity;

public class CreatorRecipeListActivityTest extends AppTestBase {

    /**
     * Builds the launch intent with the two extras the activity reads: creator_id and
     * creator_name.
     */
    private static CreatorRecipeListActivity open(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatorRecipeListActivity.class)
                .putExtra("creator_id", id).putExtra("creator_name", name);
        return launch(CreatorRecipeListActivity.class, intent);
    }

    /** The creator's recipes, newest first; scrolling to the end asks for the next page and adds none twice; a tap opens the recipe. */
    @Test
    public void listsNewestRecipesAndOpensOne() {
        CreatorRecipeListActivity activity = open("202", "佐藤 健");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling to the last item triggers the request for the next page; settle() runs before
        // the texts are collected.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        List<String> shown = texts(activity.getWindow().getDecorView());
        List<String> names = new ArrayList<>(List.of("ガパオライス", "麻婆なす", "卵の中華スープ", "豚の生姜焼き"));
        // retainAll keeps only the expected names, in the order they are shown, so the equality
        // check covers both the order and the absence of duplicates.
        shown.retainAll(names);
        assertEquals(names, shown);
        assertEquals("佐藤 健さんのレシピ", activity.getSupportActionBar().getTitle().toString());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** A creator with no recipes gets one "no recipes" row, also after the scroll listener asks for more. */
    @Test
    public void showsNoneForCreatorWithoutRecipes() {
        CreatorRecipeListActivity activity = open("299", "誰か");
        // The whole content view shows only the title and the not-found message, so no recipe row
        // and no second placeholder was drawn.
        assertEquals(List.of("誰かさんのレシピ", activity.getString(R.string.creator_recipe_not_found)),
                texts(activity.findViewById(android.R.id.content)));
    }
}
