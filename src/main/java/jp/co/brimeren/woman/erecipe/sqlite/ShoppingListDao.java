/*
 * Maps ShoppingList objects to the SHOPPING_LIST table through greenDAO's AbstractDao, one row per
 * recipe_id key. Each row stores a data string, an integer number and an optional updated_at in
 * epoch milliseconds. bindValues writes those fields in column order for inserts and updates, and
 * the readEntity methods copy a cursor row back into a new or existing object. Properties
 * ordinals, the CREATE TABLE column list, the 1-based bind indexes and the cursor offsets all
 * follow the same order: recipe_id, data, number, updated_at.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ShoppingListDao extends AbstractDao<ShoppingList, String> {

    public static final String TABLENAME = "SHOPPING_LIST";

    /**
     * Properties of entity ShoppingList.
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Recipe_id = new Property(0, String.class, "recipe_id", true, "RECIPE_ID");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        /**
         * number is a primitive int, so it has no null case and is always written; an object that
         * was never given a value stores 0.
         */
        public final static Property Number = new Property(2, int.class, "number", false, "NUMBER");
        public final static Property Updated_at = new Property(3, java.util.Date.class, "updated_at", false, "UPDATED_AT");
    }


    public ShoppingListDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ShoppingListDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NUMBER is declared INTEGER NOT NULL, matching the primitive field; UPDATED_AT alone may
        // be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOPPING_LIST\" (" + //
                "\"RECIPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: recipe_id
                "\"DATA\" TEXT NOT NULL ," + // 1: data
                "\"NUMBER\" INTEGER NOT NULL ," + // 2: number
                "\"UPDATED_AT\" INTEGER);"); // 3: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOPPING_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShoppingList entity) {
        // The statement may still hold values from an earlier row, so it is cleared before
        // binding. Otherwise a null updated_at would leave slot 4 with the previous timestamp
        // instead of NULL.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getRecipe_id());
        stmt.bindString(2, entity.getData());
        // The int is widened to long for bindLong. A number of 3 is bound as 3L at index 3, which
        // is the NUMBER column.
        stmt.bindLong(3, entity.getNumber());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            // Epoch milliseconds; for example, a Date at 60 seconds after the epoch is bound as
            // 60000.
            stmt.bindLong(4, updated_at.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShoppingList entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getRecipe_id());
        stmt.bindString(2, entity.getData());
        stmt.bindLong(3, entity.getNumber());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(4, updated_at.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, and RECIPE_ID is the first
        // of them.
        return cursor.getString(offset + 0);
    }    

    @Override
    public ShoppingList readEntity(Cursor cursor, int offset) {
        // Columns are read at offset+0 through offset+3 in declaration order. Only updated_at is
        // checked with isNull, because the other three columns are declared NOT NULL.
        ShoppingList entity = new ShoppingList( //
            cursor.getString(offset + 0), // recipe_id
            cursor.getString(offset + 1), // data
            cursor.getInt(offset + 2), // number
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // updated_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShoppingList entity, int offset) {
        entity.setRecipe_id(cursor.getString(offset + 0));
        entity.setData(cursor.getString(offset + 1));
        entity.setNumber(cursor.getInt(offset + 2));
        // Updates every field of the given object in place, including its key, rather than
        // building a new instance.
        entity.setUpdated_at(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ShoppingList entity, long rowId) {
        // recipe_id is supplied by the caller, so the insert's rowId is not needed and the entity
        // is left unchanged.
        return entity.getRecipe_id();
    }
    
    @Override
    public String getKey(ShoppingList entity) {
        if(entity != null) {
            return entity.getRecipe_id();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * {@inheritDoc}
     *
     * @throws UnsupportedOperationException Unsupported for entities with a non-null key
     */   
    @Override
    public boolean hasKey(ShoppingList entity) {
        // Every call throws, so the presence of a key cannot be tested through this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
}
