/*
 * Stores favourite recipes in the greenDAO FavoriteRecipe table, each row holding the Recipe as
 * JSON plus the time it was saved. Saving serialises with a shared Jackson mapper and replaces any
 * row with the same key. Reads parse the JSON back, and the full list also stamps each recipe with
 * its saved time as a bookmark date. A null Context makes each method do nothing or return false,
 * null or an empty list.
 */
package jp.co.brimeren.woman.erecipe.util.dao;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.DateTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.data.Recipe;
import jp.co.brimeren.woman.erecipe.sqlite.FavoriteRecipe;
import jp.co.brimeren.woman.erecipe.sqlite.FavoriteRecipeDao;

public class FavoriteRecipeUtil {
  private static final ObjectMapper mapper = new ObjectMapper();

  /**
   * Returns false for a null argument or a recipe that cannot be serialised, and true once
   * insertOrReplace has run.
   */
  public static boolean addFavoriteRecipe(Context c, Recipe recipe) {
    if (recipe == null || c == null) {
      return false;
    }
    FavoriteRecipe favoriteRecipe = new FavoriteRecipe();

    String data;
    try {
      data = mapper.writeValueAsString(recipe);
    } catch (JsonProcessingException e) {
      return false;
    }

    favoriteRecipe.setRecipe_id(recipe.getRecipeId());
    favoriteRecipe.setData(data);
    favoriteRecipe.setUpdated_at(new Date());
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    application.getDaoSession().getFavoriteRecipeDao().insertOrReplace(favoriteRecipe);

    return true;
  }

  public static void deleteAllFavoriteRecipe(Context c) {
    if (c == null) {
      return;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    application.getDaoSession().getFavoriteRecipeDao().deleteAll();
  }

  public static void deleteFavoriteRecipe(Context c, String recipeId) {
    if (c == null) {
      return;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    // Removes the row whose key equals recipeId; an unknown ID changes nothing.
    application.getDaoSession().getFavoriteRecipeDao().deleteByKey(recipeId);
  }

  /**
   * お気に入りのレシピからレシピIDで1件取得
   */
  public static Recipe getFavoriteRecipe(Context c, String recipeId) {
    if (c == null) {
      return null;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<FavoriteRecipe> qb = application.getDaoSession().getFavoriteRecipeDao().queryBuilder();
    qb.where(FavoriteRecipeDao.Properties.Recipe_id.eq(recipeId));
    List<FavoriteRecipe> favoriteRecipes = qb.list();
    if (favoriteRecipes.size() == 0) {
      return null;
    }
    String data = favoriteRecipes.get(0).getData();
    Recipe recipe;
    try {
      recipe = mapper.readValue(data, Recipe.class);
    } catch (IOException e) {
      return null;
    }
    return recipe;
  }

  /**
   * お気に入りのレシピと更新日時をリストで取得
   */
  public static List<Recipe> getFavoriteRecipe(Context c) {
    List<Recipe> recipes = new ArrayList<>();
    if (c == null) {
      return recipes;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<FavoriteRecipe> qb = application.getDaoSession().getFavoriteRecipeDao().queryBuilder();
    qb.orderDesc(FavoriteRecipeDao.Properties.Updated_at);
    List<FavoriteRecipe> favoriteRecipes = qb.list();
    if (favoriteRecipes.size() > 0) {
      for (FavoriteRecipe favoriteRecipe : favoriteRecipes) {
        String data = favoriteRecipe.getData();
        Recipe recipe;
        try {
          recipe = mapper.readValue(data, Recipe.class);
        } catch (IOException e) {
          // Unreadable rows are skipped, so the list can hold fewer recipes than the table.
          continue;
        }
        // Joda formats the stored Date in the device's default time zone with a 24-hour clock, so
        // a save at 9:05:03 pm gets 21:05:03 as its time part. The value is set only on the parsed
        // copy and is not written back to the table.
        recipe.setBookmarkedDate(new DateTime(favoriteRecipe.getUpdated_at())
            .toString("yyyy-MM-dd HH:mm:ss"));
        recipes.add(recipe);
      }
    }
    return recipes;
  }
}
