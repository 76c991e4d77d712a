/*
 * Maps ShoppingListMaterial objects to the SHOPPING_LIST_MATERIAL table through greenDAO's
 * AbstractDao. Unlike the string-keyed tables, rows here are keyed by a numeric _id that SQLite
 * generates. An entity with a null id is inserted with the key slot unbound, and
 * updateKeyAfterInsert then writes the new rowId back into the entity. recipe_id and material_id
 * are plain NOT NULL columns with no uniqueness constraint here, so one recipe can have many
 * material rows. Column order is _id, recipe_id, material_id, updated_at throughout.
 */
package jp.co.brimeren.woman.erecipe.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ShoppingListMaterialDao extends AbstractDao<ShoppingListMaterial, Long> {

    public static final String TABLENAME = "SHOPPING_LIST_MATERIAL";

    /**
     * Properties of entity ShoppingListMaterial.
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key column is named _id, not ID, so SQL or queries that refer to it must use
         * that name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Recipe_id = new Property(1, String.class, "recipe_id", false, "RECIPE_ID");
        public final static Property Material_id = new Property(2, String.class, "material_id", false, "MATERIAL_ID");
        public final static Property Updated_at = new Property(3, java.util.Date.class, "updated_at", false, "UPDATED_AT");
    }


    public ShoppingListMaterialDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ShoppingListMaterialDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes _id an alias of the SQLite rowid. A NULL value
        // there gets a new id larger than any used before in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOPPING_LIST_MATERIAL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECIPE_ID\" TEXT NOT NULL ," + // 1: recipe_id
                "\"MATERIAL_ID\" TEXT NOT NULL ," + // 2: material_id
                "\"UPDATED_AT\" INTEGER);"); // 3: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOPPING_LIST_MATERIAL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShoppingListMaterial entity) {
        // Clearing matters twice here: the id slot and the timestamp slot are both bound only when
        // non-null. So a value left from an earlier row must not stay bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, slot 1 stays unbound and is inserted as NULL, which lets SQLite
            // assign the next key.
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getRecipe_id());
        stmt.bindString(3, entity.getMaterial_id());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            // For example, a Date 1500 ms after the epoch is stored as 1500.
            stmt.bindLong(4, updated_at.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShoppingListMaterial entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getRecipe_id());
        stmt.bindString(3, entity.getMaterial_id());
 
        java.util.Date updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindLong(4, updated_at.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key may be NULL in the cursor, for example when _id is not selected as a value, so
        // it is read as a nullable Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShoppingListMaterial readEntity(Cursor cursor, int offset) {
        // Reads four columns starting at offset. The id and updated_at columns are nullable and
        // are tested with isNull, while the two NOT NULL text columns are read directly.
        ShoppingListMaterial entity = new ShoppingListMaterial( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // recipe_id
            cursor.getString(offset + 2), // material_id
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // updated_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShoppingListMaterial entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecipe_id(cursor.getString(offset + 1));
        entity.setMaterial_id(cursor.getString(offset + 2));
        entity.setUpdated_at(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ShoppingListMaterial entity, long rowId) {
        // Writes the rowId that SQLite assigned back into the entity, so the object can be updated
        // or deleted by key afterwards. For example, an insert that gets rowId 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ShoppingListMaterial entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(ShoppingListMaterial entity) {
        // An entity counts as keyed only once its id is set, either by the caller or by
        // updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }
    
}
