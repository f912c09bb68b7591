/*
 * Maps WallPaper objects to rows of the WALL_PAPER SQLite table for greenDAO, keyed by a nullable
 * Long stored in the _id column. createTable and dropTable manage the schema, the two bindValues
 * methods write an entity's ten fields into a statement, and readKey and the two readEntity
 * methods read them back from a cursor. All of these share one column order, fixed by the
 * Properties ordinals: PRE_IMAGE is 0, _id is 2 and UNLOCK_TIME is 9, with bind positions one
 * higher. After an insert, updateKeyAfterInsert copies the row id SQLite assigned back into the
 * entity.
 */
package com.quarolor.fantasy.today.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALL_PAPER".
*/
public class WallPaperDao extends AbstractDao<WallPaper, Long> {

    /**
     * The CREATE and DROP statements below spell the table name out again, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "WALL_PAPER";

    /**
     * Properties of entity WallPaper.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable and the cursor offset
         * used in readEntity. Only WallpagerId is flagged as the key.
         */
        public final static Property PreImage = new Property(0,String.class, "preImage", false, "PRE_IMAGE");
        public final static Property ConImage = new Property(1,String.class, "conImage", false, "CON_IMAGE");
        public final static Property WallpagerId = new Property(2,Long.class, "wallpagerId", true, "_id");
        public final static Property Type = new Property(3,int.class, "type", false, "TYPE");
        public final static Property UserType = new Property(4,int.class, "userType", false, "USER_TYPE");
        public final static Property IsFav = new Property(5,boolean.class, "isFav", false, "IS_FAV");
        public final static Property Name = new Property(6,String.class, "name", false, "NAME");
        public final static Property Sort = new Property(7,int.class, "sort", false, "SORT");
        public final static Property RecentSetTime = new Property(8,Date.class, "recentSetTime", false, "RECENT_SET_TIME");
        public final static Property UnlockTime = new Property(9,int.class, "unlockTime", false, "UNLOCK_TIME");
    }


    public WallPaperDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao along with the table configuration.
     */
    public WallPaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL is set only on the columns backed by primitive fields. As INTEGER PRIMARY KEY,
        // _id is SQLite's rowid, so a row inserted with a NULL id gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"WALL_PAPER\" (" + //
                "\"PRE_IMAGE\" TEXT," + // 0: preImage
                "\"CON_IMAGE\" TEXT," + // 1: conImage
                "\"_id\" INTEGER PRIMARY KEY ," + // 2: wallpagerId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 4: userType
                "\"IS_FAV\" INTEGER NOT NULL ," + // 5: isFav
                "\"NAME\" TEXT," + // 6: name
                "\"SORT\" INTEGER NOT NULL ," + // 7: sort
                "\"RECENT_SET_TIME\" INTEGER," + // 8: recentSetTime
                "\"UNLOCK_TIME\" INTEGER NOT NULL );"); // 9: unlockTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALL_PAPER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WallPaper entity) {
        // Null fields are skipped below rather than bound, and a cleared slot binds as NULL, so no
        // value from the previous entity leaks into this row.
        stmt.clearBindings();
 
        String preImage = entity.getPreImage();
        if (preImage != null) {
            stmt.bindString(1, preImage);
        }
 
        String conImage = entity.getConImage();
        if (conImage != null) {
            stmt.bindString(2, conImage);
        }
 
        // Leaving the id unbound makes it NULL, which lets SQLite choose the rowid on insert.
        Long wallpagerId = entity.getWallpagerId();
        if (wallpagerId != null) {
            stmt.bindLong(3, wallpagerId);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getUserType());
        // Stored as 1 or 0; readEntity treats any nonzero value as true.
        stmt.bindLong(6, entity.getIsFav() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        stmt.bindLong(8, entity.getSort());
 
        Date recentSetTime = entity.getRecentSetTime();
        if (recentSetTime != null) {
            // Stored as milliseconds since the epoch: a Date of 1500 ms is written as 1500 and
            // read back as new Date(1500).
            stmt.bindLong(9, recentSetTime.getTime());
        }
        stmt.bindLong(10, entity.getUnlockTime());
    }

    /**
     * Binds the same values as the DatabaseStatement overload but to an Android SQLiteStatement.
     * The two must keep the same positions and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WallPaper entity) {
        stmt.clearBindings();
 
        String preImage = entity.getPreImage();
        if (preImage != null) {
            stmt.bindString(1, preImage);
        }
 
        String conImage = entity.getConImage();
        if (conImage != null) {
            stmt.bindString(2, conImage);
        }
 
        Long wallpagerId = entity.getWallpagerId();
        if (wallpagerId != null) {
            stmt.bindLong(3, wallpagerId);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getUserType());
        stmt.bindLong(6, entity.getIsFav() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        stmt.bindLong(8, entity.getSort());
 
        Date recentSetTime = entity.getRecentSetTime();
        if (recentSetTime != null) {
            stmt.bindLong(9, recentSetTime.getTime());
        }
        stmt.bindLong(10, entity.getUnlockTime());
    }

    /**
     * The key is the third column. If the entity's columns start at offset 0 it is read from
     * column 2, and at offset 5 from column 7. A NULL there yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    @Override
    public WallPaper readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first, because the cursor getters return
        // primitives and cannot give null.
        WallPaper entity = new WallPaper( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // preImage
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conImage
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // wallpagerId
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // userType
            cursor.getShort(offset + 5) != 0, // isFav
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.getInt(offset + 7), // sort
            cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)), // recentSetTime
            cursor.getInt(offset + 9) // unlockTime
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, using the same column layout, instead of
     * building a new object.
     */
    @Override
    public void readEntity(Cursor cursor, WallPaper entity, int offset) {
        entity.setPreImage(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWallpagerId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setUserType(cursor.getInt(offset + 4));
        entity.setIsFav(cursor.getShort(offset + 5) != 0);
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSort(cursor.getInt(offset + 7));
        entity.setRecentSetTime(cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)));
        entity.setUnlockTime(cursor.getInt(offset + 9));
     }
    
    /**
     * Storing the rowId that SQLite assigned lets later updates and deletes find this row by key.
     */
    @Override
    public final Long updateKeyAfterInsert(WallPaper entity, long rowId) {
        entity.setWallpagerId(rowId);
        return rowId;
    }
    
    /**
     * Gives null both for a null entity and for one whose id is not set yet.
     */
    @Override
    public Long getKey(WallPaper entity) {
        if(entity != null) {
            return entity.getWallpagerId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WallPaper entity) {
        return entity.getWallpagerId() != null;
    }

    /**
     * Tells greenDAO that entities of this type may be written back with update calls.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
