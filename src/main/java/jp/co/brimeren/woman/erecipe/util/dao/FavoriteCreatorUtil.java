/*
 * Stores the user's favourite creators in the greenDAO FavoriteCreator table, each row holding the
 * Creator serialised to JSON and the time it was saved. Writes serialise with a shared Jackson
 * mapper, reads parse the JSON back, and the full list comes newest first. Every method reaches
 * the DAO through the application object of the given Context. When that Context is null, each one
 * does nothing or returns false, null or an empty list.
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
import jp.co.brimeren.woman.erecipe.data.creator.Creator;
import jp.co.brimeren.woman.erecipe.sqlite.FavoriteCreator;
import jp.co.brimeren.woman.erecipe.sqlite.FavoriteCreatorDao;

public class FavoriteCreatorUtil {
  private static final ObjectMapper mapper = new ObjectMapper();

  /**
   * Returns true once the row is written. It returns false for a null argument or when the creator
   * cannot be serialised. Saving the same key again replaces the row and refreshes its time.
   */
  public static boolean addFavoriteCreator(Context c, Creator creator) {
    if (creator == null || c == null) {
      return false;
    }
    FavoriteCreator favoriteCreator = new FavoriteCreator();

    String data;
    try {
      data = mapper.writeValueAsString(creator);
    } catch (JsonProcessingException e) {
      return false;
    }

    favoriteCreator.setCreator_id(creator.getCreatorId());
    favoriteCreator.setData(data);
    favoriteCreator.setUpdated_at(new Date());
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    application.getDaoSession().getFavoriteCreatorDao().insertOrReplace(favoriteCreator);

    return true;
  }

  public static void deleteAllFavoriteCreators(Context c) {
    if (c == null) {
      return;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    application.getDaoSession().getFavoriteCreatorDao().deleteAll();
  }

  public static void deleteFavoriteCreator(Context c, String creatorId) {
    if (c == null) {
      return;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    // Removes the row whose key equals creatorId; an ID with no row deletes nothing.
    application.getDaoSession().getFavoriteCreatorDao().deleteByKey(creatorId);
  }

  /**
   * お気に入り作者からクリエイターIDで1件取得
   */
  public static Creator getFavoriteCreator(Context c, String creatorId) {
    if (c == null) {
      return null;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<FavoriteCreator> qb = application.getDaoSession().getFavoriteCreatorDao().queryBuilder();
    qb.where(FavoriteCreatorDao.Properties.Creator_id.eq(creatorId));
    List<FavoriteCreator> favoriteCreators = qb.list();
    // No stored row and data that no longer parses as a Creator both give null, so callers cannot
    // tell the two apart.
    if (favoriteCreators.size() == 0) {
      return null;
    }
    String data = favoriteCreators.get(0).getData();
    Creator creator;
    try {
      creator = mapper.readValue(data, Creator.class);
    } catch (IOException e) {
      return null;
    }
    return creator;
  }

  /**
   * お気に入り作者の情報を更新日時の降順でリスト取得
   */
  public static List<Creator> getFavoriteCreator(Context c) {
    List<Creator> creators = new ArrayList<>();
    if (c == null) {
      return creators;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<FavoriteCreator> qb = application.getDaoSession().getFavoriteCreatorDao().queryBuilder();
    qb.orderDesc(FavoriteCreatorDao.Properties.Updated_at);
    List<FavoriteCreator> favoriteCreators = qb.list();
    if (favoriteCreators.size() > 0) {
      for (FavoriteCreator favoriteCreator : favoriteCreators) {
        String data = favoriteCreator.getData();
        Creator creator;
        try {
          creator = mapper.readValue(data, Creator.class);
        } catch (IOException e) {
          // A row whose JSON cannot be read is left out rather than ending the whole read, so the
          // list can be shorter than the table.
          continue;
        }
        creators.add(creator);
      }
    }
    return creators;
  }
}
