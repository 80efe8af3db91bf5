/*
 * Maps ProductSourceEntity to two columns, id in _id and ticket in TICKET, in that order.
 * bindValues writes the fields into greenDAO's statements, the readers take them back from a
 * cursor at an offset, and after an insert the row id from SQLite becomes the entity's key.
 * DaoMaster calls createTable and dropTable.
 */
package com.brisatia.qmppro.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of ProductSourceEntity, in the table "PRODUCT_SOURCE_ENTITY": how the entity maps to the
 * table's columns. greenDAO binds the values of its statements as parameters.
 */
public class ProductSourceEntityDao extends AbstractDao<ProductSourceEntity, Long> {

    public static final String TABLENAME = "PRODUCT_SOURCE_ENTITY";

    /**
     * The entity's columns; greenDAO reads them from here.
     */
    public static class Properties {
        /**
         * The arguments are the ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the cursor position that the readers add to offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ticket = new Property(1, String.class, "ticket", false, "TICKET");
    }

    public ProductSourceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table and its unique ticket column.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SQLite's UNIQUE still lets any number of rows hold a NULL ticket; a second equal ticket
        // makes a plain insert fail.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_SOURCE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TICKET\" TEXT UNIQUE );"); // 1: ticket
    }

    /**
     * Drops the table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_SOURCE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductSourceEntity entity) {
        // Statements are reused and a null field is not bound, so clearing first leaves it NULL
        // rather than the last entity's value; a NULL _id lets SQLite pick the next key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Parameter positions start at 1: position 1 is _id, position 2 is TICKET.
            stmt.bindLong(1, id);
        }
        String ticket = entity.getTicket();
        if (ticket != null) {
            stmt.bindString(2, ticket);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductSourceEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String ticket = entity.getTicket();
        if (ticket != null) {
            stmt.bindString(2, ticket);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; _id comes first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProductSourceEntity readEntity(Cursor cursor, int offset) {
        return new ProductSourceEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ticket
        );
    }

    /**
     * Unlike the other readEntity, this fills an entity that already exists instead of making a
     * new one.
     */
    @Override
    public void readEntity(Cursor cursor, ProductSourceEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTicket(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(ProductSourceEntity entity, long rowId) {
        // With an INTEGER PRIMARY KEY the row id is the _id: the first insert into a new table
        // gets 1, and the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProductSourceEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ProductSourceEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
