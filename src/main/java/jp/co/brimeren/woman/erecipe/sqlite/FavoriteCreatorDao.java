/*
 * Maps FavoriteCreator entities to the FAVORITE_CREATOR table, using creator_id as a string
 * primary key. Static createTable and dropTable are called by DaoMaster's schema methods. The
 * bindValues overrides copy fields into statements, and the readEntity and readKey overrides copy
 * them back out of a cursor. Every part uses the same column positions: 0 creator_id, 1 data, 2
 * updated_at, bound at 1 to 3 and read at offset + 0 to offset + 2.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.Date;

/** 
 * DAO for table "FAVORITE_CREATOR".
*/
public class FavoriteCreatorDao extends AbstractDao<FavoriteCreator, String> {

    public static final String TABLENAME = "FAVORITE_CREATOR";

    /**
     * Properties of entity FavoriteCreator.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to cursor offset + 0 and bind index 1; the true flag makes
         * it the primary key.
         */
        public final static Property Creator_id = new Property(0, String.class, "creator_id", true, "CREATOR_ID");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Updated_at = new Property(2, java.util.Date.class, "updated_at", false, "UPDATED_AT");
    }


    public FavoriteCreatorDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public FavoriteCreatorDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // updated_at is kept as an INTEGER of epoch milliseconds and is the only nullable column.
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE_CREATOR\" (" +
                "\"CREATOR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: creator_id
                "\"DATA\" TEXT NOT NULL ," + // 1: data
                "\"UPDATED_AT\" INTEGER);"); // 2: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE_CREATOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavoriteCreator entity) {
        stmt.clearBindings();
 
        // Positions are 1-based: creator_id at 1, data at 2, updated_at at 3, matching the CREATE
        // TABLE column order.
        stmt.bindString(1, entity.getCreator_id());
        stmt.bindString(2, entity.getData());
 
        java.util.Date updated_at = entity.getUpdated_at();
        // When the date is null, parameter 3 stays unbound after clearBindings and is written as
        // NULL.
        if (updated_at != null) {
            stmt.bindLong(3, updated_at.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteCreator entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getCreator_id());
        stmt.bindString(2, entity.getData());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(3, updated_at.getTime());
        }
    }

    @Override
    protected final String updateKeyAfterInsert(FavoriteCreator entity, long rowId) {
        return entity.getCreator_id();
    }
    
    @Override
    public String getKey(FavoriteCreator entity) {
        if(entity != null) {
            return entity.getCreator_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FavoriteCreator entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public FavoriteCreator readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset; with offset 0 they are columns 0 to 2.
        FavoriteCreator entity = new FavoriteCreator(
            cursor.getString(offset + 0), // creator_id
            cursor.getString(offset + 1), // data
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // updated_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FavoriteCreator entity, int offset) {
        entity.setCreator_id(cursor.getString(offset + 0));
        entity.setData(cursor.getString(offset + 1));
        // A stored 86400000 becomes new Date(86400000), one day after the epoch; NULL stays a null
        // date.
        entity.setUpdated_at(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    
}
