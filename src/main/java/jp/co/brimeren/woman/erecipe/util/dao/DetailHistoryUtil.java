/*
 * Keeps a local history of viewed recipes in the greenDAO DetailHistory table. Each row holds the
 * Recipe serialised to JSON with a shared Jackson mapper, plus the time it was stored.
 * addDetailRecipe writes a row and then trims the table to the newest 100. The getDetailRecipe
 * overloads read rows newest first, either all of them or in pages of 20, and the convert methods
 * parse rows back into Recipe objects. A null Context makes the methods that take one do nothing
 * or return null or an empty list.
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
import jp.co.brimeren.woman.erecipe.sqlite.DetailHistory;
import jp.co.brimeren.woman.erecipe.sqlite.DetailHistoryDao;

public class DetailHistoryUtil {
  private static final ObjectMapper mapper = new ObjectMapper();

  /**
   * 閲覧履歴テーブルにレコードを新規追加
   * 100件を超えた場合、100件目よりも古い履歴を一気に削除
   */
  public static void addDetailRecipe(Context c, Recipe recipe) {
    // A null recipe or context stores nothing, and so does a recipe that Jackson cannot serialise;
    // no error reaches the caller in either case.
    if (recipe == null || c == null) {
      return;
    }
    DetailHistory detailHistory = new DetailHistory();

    String data;
    try {
      data = mapper.writeValueAsString(recipe);
    } catch (JsonProcessingException e) {
      return;
    }

    detailHistory.setRecipe_id(recipe.getRecipeId());
    detailHistory.setData(data);
    detailHistory.setUpdated_at(new Date());
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    // insertOrReplace overwrites a row with the same primary key instead of failing, and the fresh
    // time puts that row first in the newest-first order.
    application.getDaoSession().getDetailHistoryDao().insertOrReplace(detailHistory);

    // 100件を超えた場合、100件目よりも古い履歴を一気に削除
    List<DetailHistory> detailHistoryList = getDetailRecipe(c);
    if (detailHistoryList.size() > 100) {
      // Rows are newest first, so index 100 is the 101st newest, and deleting everything at or
      // before its time keeps the 100 newest. With 101 rows, only the oldest goes. Rows that share
      // that exact time with the 100th are removed as well.
      Date date = detailHistoryList.get(100).getUpdated_at();
      deleteHistoriesByDate(c, date);
    }
  }

  public static Recipe convertToRecipe(DetailHistory detailHistory) {
    if (detailHistory == null) {
      return null;
    }
    String data = detailHistory.getData();
    Recipe recipe;
    try {
      recipe = mapper.readValue(data, Recipe.class);
    } catch (IOException e) {
      return null;
    }
    return recipe;
  }

  public static List<Recipe> convertToRecipeItemList(List<DetailHistory> histories) {
    List<Recipe> recipeItems = new ArrayList<>();
    for (DetailHistory history : histories) {
      Recipe recipe = convertToRecipe(history);
      // Unreadable rows are skipped, so the result can be shorter than the input, and positions do
      // not line up with it.
      if (recipe != null) {
        recipeItems.add(recipe);
      }
    }
    return recipeItems;
  }

  public static void deleteHistoriesByDate(Context c, Date date) {
    if (c == null) {
      return;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    DetailHistoryDao detailHistoryDao = application.getDaoSession().getDetailHistoryDao();
    QueryBuilder<DetailHistory> qb = detailHistoryDao.queryBuilder();
    // le makes the cutoff inclusive, so a row stored exactly at date is deleted too.
    qb.where(DetailHistoryDao.Properties.Updated_at.le(date));
    detailHistoryDao.deleteInTx(qb.build().list());
  }

  /**
   * レシピを閲覧履歴の中からレシピIDで1件取得
   */
  public static DetailHistory getDetailRecipe(Context c, String recipeId) {
    if (c == null) {
      return null;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<DetailHistory> qb = application.getDaoSession().getDetailHistoryDao().queryBuilder();
    qb.where(DetailHistoryDao.Properties.Recipe_id.eq(recipeId));
    List<DetailHistory> detailHistoryList = qb.list();
    if (detailHistoryList.size() == 0) {
      return null;
    }
    return detailHistoryList.get(0);
  }

  /**
   * 閲覧履歴のレシピを更新日時の降順でリスト取得
   */
  public static List<DetailHistory> getDetailRecipe(Context c) {
    if (c == null) {
      return new ArrayList<>();
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<DetailHistory> qb = application.getDaoSession().getDetailHistoryDao().queryBuilder();
    qb.orderDesc(DetailHistoryDao.Properties.Updated_at);
    return qb.list();
  }

  /**
   * 閲覧履歴のレシピを更新日時の降順でリスト取得（日付を条件指定・limitを20件指定）
   */
  public static List<DetailHistory> getDetailRecipe(Context c, Date date) {
    if (c == null) {
      return new ArrayList<>();
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<DetailHistory> qb = application.getDaoSession().getDetailHistoryDao().queryBuilder();
    // lt leaves out rows at exactly date. Passing the updated_at of the last row of one page
    // therefore fetches the next 20 older rows without repeating that row.
    qb.where(DetailHistoryDao.Properties.Updated_at.lt(date));
    qb.orderDesc(DetailHistoryDao.Properties.Updated_at);
    qb.limit(20);
    return qb.list();
  }
}
