/*
 * Stores recipes in a local greenDAO ShoppingList table and reads them back. addShoppingList turns
 * a Recipe into JSON with one shared Jackson ObjectMapper and saves it with a count and a
 * timestamp. getShoppingList and getShoppingListRecipe parse that JSON back and copy the stored
 * count onto each Recipe. Every method reaches the DAO through the DaoSession held by
 * ErecipeApplication, so the Context passed in must belong to that application.
 */
package jp.co.brimeren.woman.erecipe.util.dao;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.sqlite.ShoppingList;
import jp.co.brimeren.woman.erecipe.sqlite.ShoppingListDao;

public class ShoppingListUtil {
    /**
     * Shared by all methods; Jackson allows one configured ObjectMapper to be reused across calls.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    public static boolean addShoppingList(Context context, Recipe recipe, String number) {
        ShoppingList shoppingList = new ShoppingList();
        String json = null;
        try {
            json = mapper.writeValueAsString(recipe);
        } catch (JsonProcessingException e) {
            // If the Recipe can't be serialized, nothing is stored and the caller gets false.
            return false;
        }
        shoppingList.setRecipe_id(recipe.getRecipeId());
        shoppingList.setData(json);
        // The count is parsed as a double and then truncated, so "2.5" stores 2; a non-numeric
        // string throws NumberFormatException rather than returning false.
        shoppingList.setNumber((int)Double.parseDouble(number));
        // getShoppingList sorts on this timestamp, so re-adding a recipe moves it to the top.
        shoppingList.setUpdated_at(new Date());
        ((ErecipeApplication)context.getApplicationContext()).getDaoSession().getShoppingListDao().insertOrReplace(shoppingList);
        return true;
    }

    /**
     * The key passed here is the recipe id, so recipe_id is the row key and insertOrReplace in
     * addShoppingList overwrites the same recipe's row.
     */
    public static void deleteShoppingListRecipe(Context context, String recipeId) {
        ((ErecipeApplication)context.getApplicationContext()).getDaoSession().getShoppingListDao().deleteByKey(recipeId);
    }

    public static List<Recipe> getShoppingList(Context context) {
        List<Recipe> recipes = new ArrayList<>();
        QueryBuilder<ShoppingList> qb =
                ((ErecipeApplication) context.getApplicationContext())
                        .getDaoSession().getShoppingListDao().queryBuilder();
        // Newest first, by updated_at.
        qb.orderDesc(ShoppingListDao.Properties.Updated_at);

        List<ShoppingList> shoppingLists = qb.list();
        if (shoppingLists.size() == 0) return recipes;
        for (ShoppingList shoppingList: shoppingLists) {
            String data = shoppingList.getData();
            Recipe recipe = null;
            try {
                recipe = mapper.readValue(data,  Recipe.class);
                // The stored count column overrides whatever number was serialized inside the
                // JSON.
                recipe.setNumber(shoppingList.getNumber());
            } catch (IOException e) {
                // A row whose JSON no longer parses into Recipe is skipped rather than failing the
                // whole list.
                continue;
            }
            recipes.add(recipe);
        }
        return recipes;
    }

    public static Recipe getShoppingListRecipe(Context context, String recipeId) {
        QueryBuilder<ShoppingList> qb =
                ((ErecipeApplication) context.getApplicationContext())
                        .getDaoSession().getShoppingListDao().queryBuilder();
        qb.where(ShoppingListDao.Properties.Recipe_id.eq(recipeId));

        List<ShoppingList> shoppingLists = qb.list();
        if (shoppingLists.size() == 0) return null;
        // Only the first matching row is used.
        ShoppingList sl = shoppingLists.get(0);
        try {
            String data = sl.getData();
            Recipe recipe = mapper.readValue(data,  Recipe.class);
            recipe.setNumber(sl.getNumber());
            return recipe;
        } catch (IOException e) {
            // A parse failure also yields null, so callers can't tell it apart from a missing row.
            return null;
        }
    }

}
