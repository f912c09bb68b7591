package com.quarolor.fantasy.today.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANNER". Column order in createTable, bind position minus one, cursor offset
 * and Properties ordinal all follow one order.
 */
public class BannerDao extends AbstractDao<Banner, Long> {

    public static final String TABLENAME = "BANNER";

    /**
     * Properties of entity Banner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "_id");
        public final static Property RingKeyword = new Property(1, String.class, "ringKeyword", false, "RING_KEYWORD");
        public final static Property Banner = new Property(2, String.class, "banner", false, "BANNER");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }


    public BannerDao(DaoConfig config) {
        super(config);
    }

    public BannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: itemId
                "\"RING_KEYWORD\" TEXT," + // 1: ringKeyword
                "\"BANNER\" TEXT," + // 2: banner
                "\"TYPE\" INTEGER NOT NULL);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Banner entity) {
        stmt.clearBindings();
 
        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
 
        String ringKeyword = entity.getRingKeyword();
        if (ringKeyword != null) {
            stmt.bindString(2, ringKeyword);
        }
 
        String banner = entity.getBanner();
        if (banner != null) {
            stmt.bindString(3, banner);
        }
 
        stmt.bindLong(4, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Banner entity) {
        stmt.clearBindings();
 
        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
 
        String ringKeyword = entity.getRingKeyword();
        if (ringKeyword != null) {
            stmt.bindString(2, ringKeyword);
        }
 
        String banner = entity.getBanner();
        if (banner != null) {
            stmt.bindString(3, banner);
        }
 
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Banner readEntity(Cursor cursor, int offset) {
        Banner entity = new Banner( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ringKeyword
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // banner
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Banner entity, int offset) {
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRingKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBanner(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(Banner entity, long rowId) {
        entity.setItemId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Banner entity) {
        if(entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Banner entity) {
        return entity.getItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
