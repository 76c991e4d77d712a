/*
 * Holds one set of the six DAOs that share a database and an identity-scope policy. The
 * constructor clones each DAO config from the master's map, gives each clone its own identity
 * scope, builds the DAO on it, and registers the DAO under its entity class. Getters return these
 * instances, and clear empties every cached entity scope without touching stored rows.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig detailHistoryDaoConfig;
    private final DaoConfig favoriteRecipeDaoConfig;
    private final DaoConfig favoriteCreatorDaoConfig;
    private final DaoConfig shoppingListDaoConfig;
    private final DaoConfig shoppingListMaterialDaoConfig;

    private final SearchHistoryDao searchHistoryDao;
    private final DetailHistoryDao detailHistoryDao;
    private final FavoriteRecipeDao favoriteRecipeDao;
    private final FavoriteCreatorDao favoriteCreatorDao;
    private final ShoppingListDao shoppingListDao;
    private final ShoppingListMaterialDao shoppingListMaterialDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope set up next belongs to this session only, and
        // the master's shared map stays unchanged for later sessions.
        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        // The type passed in, Session by default from DaoMaster.newSession(), decides whether
        // loaded entities are cached per session or not at all.
        searchHistoryDaoConfig.initIdentityScope(type);

        detailHistoryDaoConfig = daoConfigMap.get(DetailHistoryDao.class).clone();
        detailHistoryDaoConfig.initIdentityScope(type);

        favoriteRecipeDaoConfig = daoConfigMap.get(FavoriteRecipeDao.class).clone();
        favoriteRecipeDaoConfig.initIdentityScope(type);

        favoriteCreatorDaoConfig = daoConfigMap.get(FavoriteCreatorDao.class).clone();
        favoriteCreatorDaoConfig.initIdentityScope(type);

        shoppingListDaoConfig = daoConfigMap.get(ShoppingListDao.class).clone();
        shoppingListDaoConfig.initIdentityScope(type);

        shoppingListMaterialDaoConfig = daoConfigMap.get(ShoppingListMaterialDao.class).clone();
        shoppingListMaterialDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs have their scopes, since each DAO reads its config
        // and keeps this session.
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        detailHistoryDao = new DetailHistoryDao(detailHistoryDaoConfig, this);
        favoriteRecipeDao = new FavoriteRecipeDao(favoriteRecipeDaoConfig, this);
        favoriteCreatorDao = new FavoriteCreatorDao(favoriteCreatorDaoConfig, this);
        shoppingListDao = new ShoppingListDao(shoppingListDaoConfig, this);
        shoppingListMaterialDao = new ShoppingListMaterialDao(shoppingListMaterialDaoConfig, this);

        // Registering by entity class lets the session's generic methods, such as inserting or
        // deleting a plain entity, find the matching DAO.
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(DetailHistory.class, detailHistoryDao);
        registerDao(FavoriteRecipe.class, favoriteRecipeDao);
        registerDao(FavoriteCreator.class, favoriteCreatorDao);
        registerDao(ShoppingList.class, shoppingListDao);
        registerDao(ShoppingListMaterial.class, shoppingListMaterialDao);
    }
    
    /**
     * Only the in-memory caches are emptied, so later loads build fresh objects from the table
     * instead of returning earlier instances; database rows are not affected.
     */
    public void clear() {
        searchHistoryDaoConfig.clearIdentityScope();
        detailHistoryDaoConfig.clearIdentityScope();
        favoriteRecipeDaoConfig.clearIdentityScope();
        favoriteCreatorDaoConfig.clearIdentityScope();
        shoppingListDaoConfig.clearIdentityScope();
        shoppingListMaterialDaoConfig.clearIdentityScope();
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
