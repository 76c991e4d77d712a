/*
 * Keeps the shopping list as rows in the greenDAO ShoppingListMaterial table, each linking a
 * material ID to a recipe ID. Callers can add one row, remove one row by its numeric key or all of
 * a recipe's rows, and list either every row or one recipe's rows. Each method expects a non-null
 * Context, since it casts that Context's application object straight away.
 */
package jp.co.brimeren.woman.erecipe.util.dao;

import android.content.Context;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import jp.co.brimeren.woman.erecipe.ErecipeApplication;
import jp.co.brimeren.woman.erecipe.sqlite.ShoppingListMaterial;
import jp.co.brimeren.woman.erecipe.sqlite.ShoppingListMaterialDao;

public class ShoppingListMaterialUtil {
  public static void addShoppingListMaterial(Context c, String recipeId, String materialId) {
    ShoppingListMaterial material = new ShoppingListMaterial();
    material.setRecipe_id(recipeId);
    material.setMaterial_id(materialId);
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    application.getDaoSession().getShoppingListMaterialDao().insertOrReplace(material);
  }

  /**
   * This long overload removes one row by primary key, while the String overload below removes
   * every row of a recipe, so the argument type picks the behaviour.
   */
  public static void deleteShoppingListMaterial(Context c, long id) {
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    application.getDaoSession().getShoppingListMaterialDao().deleteByKey(id);
  }

  public static List<ShoppingListMaterial> getShoppingListMaterial(Context c) {
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<ShoppingListMaterial> queryBuilder = application.getDaoSession().getShoppingListMaterialDao()
        .queryBuilder();
    // No ordering is set on this query, so the rows come back in no stated order.
    return queryBuilder.list();
  }

  /**
   * 選択された献立に紐づけられる材料を削除
   */
  public static void deleteShoppingListMaterial(Context c, String recipeId) {
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    ShoppingListMaterialDao shoppingListMaterialDao = application.getDaoSession().getShoppingListMaterialDao();
    QueryBuilder<ShoppingListMaterial> qb = shoppingListMaterialDao.queryBuilder();
    qb.where(ShoppingListMaterialDao.Properties.Recipe_id.eq(recipeId));
    // Matching rows are loaded first and then deleted together in one transaction; a recipe ID
    // with no rows deletes nothing.
    shoppingListMaterialDao.deleteInTx(qb.list());
  }

  /**
   * 選択された献立に紐づけられる材料を取得
   */
  public static List<ShoppingListMaterial> getShoppingListMaterial(Context c, String recipeId) {
    ErecipeApplication application = (ErecipeApplication) c.getApplicationContext();
    QueryBuilder<ShoppingListMaterial> qb = application.getDaoSession().getShoppingListMaterialDao()
        .queryBuilder();
    qb.where(ShoppingListMaterialDao.Properties.Recipe_id.eq(recipeId));
    return qb.list();
  }
}
