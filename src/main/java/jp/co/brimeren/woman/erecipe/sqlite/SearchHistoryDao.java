/*
 * Maps SearchHistory objects to the two-column SEARCH_HISTORY table through greenDAO's
 * AbstractDao, using the keyword text itself as the primary key. Writes go through bindValues and
 * reads through readKey and readEntity. Both sides rely on the same column order, keyword then
 * updated_at, that createTable declares and Properties numbers. A timestamp is kept as epoch
 * milliseconds, and a null Date becomes SQL NULL.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class SearchHistoryDao extends AbstractDao<SearchHistory, String> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The keyword is the primary key, so each distinct keyword can occupy only one row.
         */
        public final static Property Keyword = new Property(0, String.class, "keyword", true, "KEYWORD");
        public final static Property Updated_at = new Property(1, java.util.Date.class, "updated_at", false, "UPDATED_AT");
    }


    public SearchHistoryDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is true, creation is skipped quietly if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" + //
                "\"KEYWORD\" TEXT PRIMARY KEY NOT NULL ," + // 0: keyword
                "\"UPDATED_AT\" INTEGER);"); // 1: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Clearing first stops a timestamp left over from an earlier reuse of this statement from
        // staying bound when this entity's updated_at is null.
        stmt.clearBindings();
 
        // Bind index 1 is the KEYWORD column, which is declared NOT NULL.
        stmt.bindString(1, entity.getKeyword());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            // For example, a Date 2500 ms after the epoch is bound as the long 2500.
            stmt.bindLong(2, updated_at.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getKeyword());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(2, updated_at.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // Column offset+1 is tested with isNull so that a stored NULL becomes a null Date instead
        // of the epoch.
        SearchHistory entity = new SearchHistory( //
            cursor.getString(offset + 0), // keyword
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)) // updated_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        entity.setKeyword(cursor.getString(offset + 0));
        entity.setUpdated_at(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // The keyword is both the entity's field and its key, so the rowId from the insert is not
        // used.
        return entity.getKeyword();
    }
    
    @Override
    public String getKey(SearchHistory entity) {
        if(entity != null) {
            return entity.getKeyword();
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
    public boolean hasKey(SearchHistory entity) {
        // Always throws, so callers cannot ask this DAO whether an entity has its key set.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
}
