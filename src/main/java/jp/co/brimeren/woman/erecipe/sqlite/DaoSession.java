package jp.co.brimeren.woman.erecipe.sqlite;

import i.a.a.c_2;
import i.a.a.j.d_2;
import i.a.a.k.a_2;

import java.util.Map;

/**
 * Holds one DAO per entity class, each built from this session's clone of the master's config.
 */
public class DaoSession extends c_2 {

    private final a_2 searchHistoryDaoConfig;
    private final a_2 detailHistoryDaoConfig;
    private final a_2 favoriteRecipeDaoConfig;
    private final a_2 favoriteCreatorDaoConfig;
    private final a_2 shoppingListDaoConfig;
    private final a_2 shoppingListMaterialDaoConfig;

    private final SearchHistoryDao searchHistoryDao;
    private final DetailHistoryDao detailHistoryDao;
    private final FavoriteRecipeDao favoriteRecipeDao;
    private final FavoriteCreatorDao favoriteCreatorDao;
    private final ShoppingListDao shoppingListDao;
    private final ShoppingListMaterialDao shoppingListMaterialDao;

    public DaoSession(i.a.a.i.a_2 db, d_2 type, Map<Class<? extends i.a.a.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);

        // A DAO class that DaoMaster never registered has no entry in the map. daoConfigMap.get
        // then returns null, and this line throws NullPointerException. d(type) is applied to the
        // clone, not to the map's entry.
        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.d(type);

        detailHistoryDaoConfig = daoConfigMap.get(DetailHistoryDao.class).clone();
        detailHistoryDaoConfig.d(type);

        favoriteRecipeDaoConfig = daoConfigMap.get(FavoriteRecipeDao.class).clone();
        favoriteRecipeDaoConfig.d(type);

        favoriteCreatorDaoConfig = daoConfigMap.get(FavoriteCreatorDao.class).clone();
        favoriteCreatorDaoConfig.d(type);

        shoppingListDaoConfig = daoConfigMap.get(ShoppingListDao.class).clone();
        shoppingListDaoConfig.d(type);

        shoppingListMaterialDaoConfig = daoConfigMap.get(ShoppingListMaterialDao.class).clone();
        shoppingListMaterialDaoConfig.d(type);

        // The DAOs are built only after all six configs have had d(type) applied, and each DAO
        // receives this session.
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        detailHistoryDao = new DetailHistoryDao(detailHistoryDaoConfig, this);
        favoriteRecipeDao = new FavoriteRecipeDao(favoriteRecipeDaoConfig, this);
        favoriteCreatorDao = new FavoriteCreatorDao(favoriteCreatorDaoConfig, this);
        shoppingListDao = new ShoppingListDao(shoppingListDaoConfig, this);
        shoppingListMaterialDao = new ShoppingListMaterialDao(shoppingListMaterialDaoConfig, this);

        // Keyed by entity class, so each entity class resolves to exactly one DAO in this session.
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(DetailHistory.class, detailHistoryDao);
        registerDao(FavoriteRecipe.class, favoriteRecipeDao);
        registerDao(FavoriteCreator.class, favoriteCreatorDao);
        registerDao(ShoppingList.class, shoppingListDao);
        registerDao(ShoppingListMaterial.class, shoppingListMaterialDao);
    }
    
    /**
     * Acts only on this session's six configs, the same objects its DAOs were built with.
     */
    public void clear() {
        searchHistoryDaoConfig.a();
        detailHistoryDaoConfig.a();
        favoriteRecipeDaoConfig.a();
        favoriteCreatorDaoConfig.a();
        shoppingListDaoConfig.a();
        shoppingListMaterialDaoConfig.a();
    }

    public DetailHistoryDao getDetailHistoryDao() {
        return detailHistoryDao;
    }

    public FavoriteCreatorDao getFavoriteCreatorDao() {
        return favoriteCreatorDao;
    }

    public FavoriteRecipeDao getFavoriteRecipeDao() {
        return favoriteRecipeDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public ShoppingListDao getShoppingListDao() {
        return shoppingListDao;
    }

    public ShoppingListMaterialDao getShoppingListMaterialDao() {
        return shoppingListMaterialDao;
    }

}
