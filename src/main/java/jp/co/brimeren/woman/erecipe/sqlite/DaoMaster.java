/*
 * Sets up the SQLite schema for six entity tables and hands out sessions to reach their DAOs.
 * createAllTables and dropAllTables call each DAO's static table method in the same fixed order.
 * The constructor registers every DAO class, building the config map that each new DaoSession
 * copies. OpenHelper creates tables on a fresh database. DevOpenHelper handles any version change
 * by dropping and recreating all tables.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helpers pass this value as the database version, so raising it makes an existing
     * database go through onUpgrade; with DevOpenHelper that erases all stored rows.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        SearchHistoryDao.createTable(db, ifNotExists);
        DetailHistoryDao.createTable(db, ifNotExists);
        FavoriteRecipeDao.createTable(db, ifNotExists);
        FavoriteCreatorDao.createTable(db, ifNotExists);
        ShoppingListDao.createTable(db, ifNotExists);
        ShoppingListMaterialDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        SearchHistoryDao.dropTable(db, ifExists);
        DetailHistoryDao.dropTable(db, ifExists);
        FavoriteRecipeDao.dropTable(db, ifExists);
        FavoriteCreatorDao.dropTable(db, ifExists);
        ShoppingListDao.dropTable(db, ifExists);
        ShoppingListMaterialDao.dropTable(db, ifExists);
    }

    /**
     * onCreate is fixed here, but onUpgrade is left to subclasses such as DevOpenHelper to decide
     * how older schemas are migrated.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false emits a plain CREATE TABLE, which suits a brand-new database where no
            // table can exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS lets the drop succeed even when some table was never created; onCreate
            // then rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a config entry keyed by DAO class; DaoSession looks these up by
        // class, so every DAO it builds must be registered here.
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(DetailHistoryDao.class);
        registerDaoClass(FavoriteRecipeDao.class);
        registerDaoClass(FavoriteCreatorDao.class);
        registerDaoClass(ShoppingListDao.class);
        registerDaoClass(ShoppingListMaterialDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The no-argument form gives the session a session-scoped identity cache.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Each call opens a writable database through a new DevOpenHelper and returns a fresh session,
     * so upgrades there drop all tables.
     */
    public static DaoSession newDevSession(Context context, String name) {
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
