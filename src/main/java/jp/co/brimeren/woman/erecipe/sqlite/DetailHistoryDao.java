/*
 * Maps DetailHistory entities to the DETAIL_HISTORY table, using recipe_id as a string primary
 * key. Static methods create and drop the table, and the bindValues overrides write an entity's
 * fields into insert and update statements. The readEntity overrides and readKey rebuild fields
 * from a cursor. Column order is 0 recipe_id, 1 data, 2 updated_at; the properties, the CREATE
 * TABLE statement, the bind indexes and the cursor offsets all rely on this order.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.Date;

/** 
 * DAO for table "DETAIL_HISTORY".
*/
public class DetailHistoryDao extends AbstractDao<DetailHistory, String> {

    public static final String TABLENAME = "DETAIL_HISTORY";

    /**
     * Properties of entity DetailHistory.
     */
    public static class Properties {
        /**
         * Ordinal 0 here must match cursor offset + 0 and bind index 1 below; the true flag marks
         * this as the primary key.
         */
        public final static Property Recipe_id = new Property(0, String.class, "recipe_id", true, "RECIPE_ID");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Updated_at = new Property(2, java.util.Date.class, "updated_at", false, "UPDATED_AT");
    }


    public DetailHistoryDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DetailHistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists set, repeat calls on a database that already has the table do nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DETAIL_HISTORY\" (" +
                "\"RECIPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: recipe_id
                "\"DATA\" TEXT NOT NULL ," + // 1: data
                "\"UPDATED_AT\" INTEGER);"); // 2: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DETAIL_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetailHistory entity) {
        stmt.clearBindings();
 
        // Bind indexes start at 1, so column 0 binds at 1, column 1 at 2, and column 2 at 3.
        stmt.bindString(1, entity.getRecipe_id());
        stmt.bindString(2, entity.getData());
 
        java.util.Date updated_at = entity.getUpdated_at();
        // A null date is not bound, so after clearBindings that parameter stays NULL in the row.
        if (updated_at != null) {
            stmt.bindLong(3, updated_at.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailHistory entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getRecipe_id());
        stmt.bindString(2, entity.getData());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(3, updated_at.getTime());
        }
    }

    @Override
    protected final String updateKeyAfterInsert(DetailHistory entity, long rowId) {
        return entity.getRecipe_id();
    }
    
    @Override
    public String getKey(DetailHistory entity) {
        if(entity != null) {
            return entity.getRecipe_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DetailHistory entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public DetailHistory readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start anywhere in the cursor row; with offset 3,
        // columns 3, 4 and 5 are read.
        DetailHistory entity = new DetailHistory(
            cursor.getString(offset + 0), // recipe_id
            cursor.getString(offset + 1), // data
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // updated_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DetailHistory entity, int offset) {
        entity.setRecipe_id(cursor.getString(offset + 0));
        entity.setData(cursor.getString(offset + 1));
        // A stored value of 1000 becomes new Date(1000), one second after the epoch; a NULL column
        // gives a null date.
        entity.setUpdated_at(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, so a key can be fetched without building the entity.
        return cursor.getString(offset + 0);
    }    
}
