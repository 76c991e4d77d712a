/*
 * Records search keywords in the greenDAO SearchHistory table with the time each was entered. It
 * lists them newest first and clears those at or before a cutoff time. Each method goes through
 * the application object of the given Context and does nothing, or returns an empty list, when
 * that Context is null.
 */
package jp.co.brimeren.woman.erecipe.util.dao;

import android.content.Context;
import android.text.TextUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.sqlite.SearchHistory;
import jp.co.brimeren.woman.erecipe.sqlite.SearchHistoryDao;

public class SearchHistoryUtil {
  /**
   * 検索履歴にレコードを新規追加
   */
  public static void addKeyword(Context c, String keyword) {
    // TextUtils.isEmpty treats null and the empty string alike, so neither is recorded, while a
    // keyword made only of spaces is kept.
    if (TextUtils.isEmpty(keyword) || c == null) {
      return;
    }
    SearchHistory searchHistory = new SearchHistory();

    searchHistory.setKeyword(keyword);
    searchHistory.setUpdated_at(new Date());

    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    application.getDaoSession().getSearchHistoryDao().insertOrReplace(searchHistory);
  }

  public static void deleteKeywordsByDate(Context c, Date date) {
    if (c == null) {
      return;
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    SearchHistoryDao searchHistoryDao = application.getDaoSession().getSearchHistoryDao();
    QueryBuilder<SearchHistory> qb = searchHistoryDao.queryBuilder();
    // The cutoff is inclusive. The matching rows are loaded first and then deleted in one
    // transaction.
    qb.where(SearchHistoryDao.Properties.Updated_at.le(date));
    searchHistoryDao.deleteInTx(qb.build().list());
  }

  /**
   * 検索履歴を更新日時の降順でリスト取得
   */
  public static List<SearchHistory> getSearchHistory(Context c) {
    if (c == null) {
      return new ArrayList<>();
    }
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<SearchHistory> qb = application.getDaoSession().getSearchHistoryDao().queryBuilder();
    qb.orderDesc(SearchHistoryDao.Properties.Updated_at);
    return qb.list();
  }

}
