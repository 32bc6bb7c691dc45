/*
 * Maps Chat objects to rows of the CHAT table for greenDAO. createTable and dropTable issue the
 * DDL; the two bindValues overloads write an entity's seven fields into statements, and readKey
 * and readEntity turn cursor columns back into objects. Column order is shared by Properties, the
 * CREATE statement, the one-based bind indexes and the zero-based cursor offsets, so adding or
 * moving a column means changing all four together.
 */
package com.nornelor.me.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT".
*/
public class ChatDao extends AbstractDao<Chat, Long> {

    public static final String TABLENAME = "CHAT";

    /**
     * Properties of entity Chat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks id as the primary key, stored in column _id; ordinals
         * 1 to 6 match the cursor offsets used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property TouserId = new Property(2, Long.class, "touserId", false, "TOUSER_ID");
        public final static Property UserHead = new Property(3, String.class, "userHead", false, "USER_HEAD");
        public final static Property ToUserHead = new Property(4, String.class, "toUserHead", false, "TO_USER_HEAD");
        public final static Property ToUserNick = new Property(5, String.class, "toUserNick", false, "TO_USER_NICK");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
    }


    public ChatDao(DaoConfig config) {
        super(config);
    }
    
    public ChatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if CHAT already exists; DaoMaster's
        // OpenHelper passes false on first creation.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, and _id is AUTOINCREMENT, so leaving the key
        // unbound lets SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"TOUSER_ID\" INTEGER NOT NULL ," + // 2: touserId
                "\"USER_HEAD\" TEXT NOT NULL ," + // 3: userHead
                "\"TO_USER_HEAD\" TEXT NOT NULL ," + // 4: toUserHead
                "\"TO_USER_NICK\" TEXT NOT NULL ," + // 5: toUserNick
                "\"CONTENT\" TEXT NOT NULL );"); // 6: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Chat entity) {
        // Clearing first means a reused statement carries no value from a previous entity, such as
        // an old id when this entity has none.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which SQLite reads as NULL, so the AUTOINCREMENT
        // key is generated.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Unboxing here throws NullPointerException for a null userId or touserId, which matches
        // the NOT NULL columns.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getTouserId());
        stmt.bindString(4, entity.getUserHead());
        stmt.bindString(5, entity.getToUserHead());
        stmt.bindString(6, entity.getToUserNick());
        stmt.bindString(7, entity.getContent());
    }

    /**
     * Identical binding for callers holding a platform SQLiteStatement; it must stay in step with
     * the DatabaseStatement overload.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Chat entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getTouserId());
        stmt.bindString(4, entity.getUserHead());
        stmt.bindString(5, entity.getToUserHead());
        stmt.bindString(6, entity.getToUserNick());
        stmt.bindString(7, entity.getContent());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A SQL NULL key gives null instead of going through getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Chat readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so for offset 0 content is
        // index 6. Only the key is null-checked, because every other column is NOT NULL.
        Chat entity = new Chat( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // touserId
            cursor.getString(offset + 3), // userHead
            cursor.getString(offset + 4), // toUserHead
            cursor.getString(offset + 5), // toUserNick
            cursor.getString(offset + 6) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Chat entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setTouserId(cursor.getLong(offset + 2));
        entity.setUserHead(cursor.getString(offset + 3));
        entity.setToUserHead(cursor.getString(offset + 4));
        entity.setToUserNick(cursor.getString(offset + 5));
        entity.setContent(cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Chat entity, long rowId) {
        // Writes the generated row id back into the entity, so hasKey then returns true and later
        // updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Chat entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Chat entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
