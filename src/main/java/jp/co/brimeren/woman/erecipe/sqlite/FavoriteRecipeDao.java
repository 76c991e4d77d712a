/*
 * Maps FavoriteRecipe objects to rows of the FAVORITE_RECIPE table through greenDAO's AbstractDao,
 * keyed by the recipe_id string. createTable and dropTable manage the schema. The two bindValues
 * methods write an entity into an insert or update statement, and readKey and the readEntity
 * methods rebuild keys and entities from cursor rows. The column order recipe_id, data, updated_at
 * must stay the same in Properties, the CREATE TABLE text, the bind indexes and the cursor
 * offsets. updated_at is stored as epoch milliseconds and may be NULL.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "FAVORITE_RECIPE".
 */
public class FavoriteRecipeDao extends AbstractDao<FavoriteRecipe, String> {

    public static final String TABLENAME = "FAVORITE_RECIPE";

    /**
     * Properties of entity FavoriteRecipe.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag true must match the first column and its PRIMARY KEY
         * clause in createTable.
         */
        public final static Property Recipe_id = new Property(0, String.class, "recipe_id", true, "RECIPE_ID");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Updated_at = new Property(2, java.util.Date.class, "updated_at", false, "UPDATED_AT");
    }


    public FavoriteRecipeDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public FavoriteRecipeDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is true, SQLite skips the statement if the table already exists instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE_RECIPE\" (" + //
                "\"RECIPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: recipe_id
                "\"DATA\" TEXT NOT NULL ," + // 1: data
                "\"UPDATED_AT\" INTEGER);"); // 2: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE_RECIPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavoriteRecipe entity) {
        // Statements are reused between rows, so the bindings are cleared first. Without this, a
        // null updated_at here would keep the previous entity's timestamp bound instead of leaving
        // slot 3 unbound, which is written as NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so index 1 is column 0 (RECIPE_ID). RECIPE_ID and DATA are
        // both declared NOT NULL, so both values must be set before saving.
        stmt.bindString(1, entity.getRecipe_id());
        stmt.bindString(2, entity.getData());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            // The Date is stored as milliseconds since the epoch; for example, a Date one second
            // after the epoch is written as 1000.
            stmt.bindLong(3, updated_at.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteRecipe entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getRecipe_id());
        stmt.bindString(2, entity.getData());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(3, updated_at.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin within the cursor row, and the key is the
        // first of them.
        return cursor.getString(offset + 0);
    }    

    @Override
    public FavoriteRecipe readEntity(Cursor cursor, int offset) {
        // The updated_at column is checked for NULL before it is read, so a missing timestamp
        // comes back as a null Date rather than a Date at 0 ms.
        FavoriteRecipe entity = new FavoriteRecipe( //
            cursor.getString(offset + 0), // recipe_id
            cursor.getString(offset + 1), // data
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // updated_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FavoriteRecipe entity, int offset) {
        entity.setRecipe_id(cursor.getString(offset + 0));
        entity.setData(cursor.getString(offset + 1));
        entity.setUpdated_at(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(FavoriteRecipe entity, long rowId) {
        // The key is the caller-supplied recipe_id, so the SQLite rowId is ignored and the entity
        // is left unchanged.
        return entity.getRecipe_id();
    }
    
    @Override
    public String getKey(FavoriteRecipe entity) {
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
    public boolean hasKey(FavoriteRecipe entity) {
        // Every call throws, whatever entity is passed, so key presence cannot be tested through
        // this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
}
