/*
 * Maps Ring objects to and from the RING SQLite table through greenDAO's AbstractDao, using
 * ringId, stored in the _id column, as the row key. createTable and dropTable manage the schema.
 * The two bindValues overloads write an entity's 21 fields into statement parameters 1 to 21, and
 * the two readEntity overloads read them back from cursor columns 0 to 20, counted from an offset.
 * The SQL column order, both bindValues bodies, both readEntity bodies, readKey and the Properties
 * ordinals all depend on one shared ordering, so a column that is added or moved must change in
 * every one of them together.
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

public class RingDao extends AbstractDao<Ring, Long> {

    /**
     * Matches the quoted table name written literally in the createTable and dropTable SQL, so a
     * rename has to touch all three.
     */
    public static final String TABLENAME = "RING";

    /**
     * Without a session the DAO works from the table metadata held in config alone.
     */
    public RingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This overload also attaches the DAO to daoSession, which the base class keeps for
     * session-level operations.
     */
    public RingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false SQLite raises an error
        // if RING already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor indices used by readEntity and readKey (ringName is
        // 0, _id is 7, recentSetTime is 20) and, shifted up by one, the bind indices in
        // bindValues. Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so
        // an insert with a NULL id gets a generated one. Quoting every name lets the reserved word
        // GROUP serve as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"RING\" (" + //
                "\"RING_NAME\" TEXT," + // 0: ringName
                "\"RING_MUSIC_URL\" TEXT," + // 1: ringMusicUrl
                "\"RING_VIDEO_URL\" TEXT," + // 2: ringVideoUrl
                "\"RING_IMG\" TEXT," + // 3: ringImg
                "\"RING_KEYWORD\" TEXT," + // 4: ringKeyword
                "\"RING_CATEGORY\" TEXT," + // 5: ringCategory
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"_id\" INTEGER PRIMARY KEY ," + // 7: ringId
                "\"CATEGORY_ID\" INTEGER," + // 8: categoryId
                "\"IS_FAV\" INTEGER NOT NULL ," + // 9: isFav
                "\"IS_NEW\" INTEGER," + // 10: isNew
                "\"GROUP\" TEXT," + // 11: group
                "\"GROUPIMG\" TEXT," + // 12: groupimg
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 13: userType
                "\"GROUPNAME\" TEXT," + // 14: groupname
                "\"SORT\" INTEGER NOT NULL ," + // 15: sort
                "\"RING_MUSIC_TIME\" INTEGER NOT NULL ," + // 16: ringMusicTime
                "\"CREATE_TIME\" INTEGER," + // 17: createTime
                "\"IS_DOWNLOAD\" INTEGER NOT NULL ," + // 18: isDownload
                "\"UNLOCK_TIME\" INTEGER NOT NULL ," + // 19: unlockTime
                "\"RECENT_SET_TIME\" INTEGER);"); // 20: recentSetTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Ring entity) {
        // Statements are reused across entities, and a null field below is skipped rather than
        // bound; clearing first makes those parameters NULL, which they would not be if the
        // previous entity's value were left in place.
        stmt.clearBindings();
 
        String ringName = entity.getRingName();
        if (ringName != null) {
            stmt.bindString(1, ringName);
        }
 
        String ringMusicUrl = entity.getRingMusicUrl();
        if (ringMusicUrl != null) {
            stmt.bindString(2, ringMusicUrl);
        }
 
        String ringVideoUrl = entity.getRingVideoUrl();
        if (ringVideoUrl != null) {
            stmt.bindString(3, ringVideoUrl);
        }
 
        String ringImg = entity.getRingImg();
        if (ringImg != null) {
            stmt.bindString(4, ringImg);
        }
 
        String ringKeyword = entity.getRingKeyword();
        if (ringKeyword != null) {
            stmt.bindString(5, ringKeyword);
        }
 
        String ringCategory = entity.getRingCategory();
        if (ringCategory != null) {
            stmt.bindString(6, ringCategory);
        }
        // Primitive fields are bound unconditionally because they can never be null and their
        // columns are NOT NULL.
        stmt.bindLong(7, entity.getType());
 
        // A null ringId leaves _id unbound, so on insert SQLite assigns a new rowid, which
        // updateKeyAfterInsert then copies back into the entity.
        Long ringId = entity.getRingId();
        if (ringId != null) {
            stmt.bindLong(8, ringId);
        }
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(9, categoryId);
        }
        // Booleans are stored as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(10, entity.getIsFav() ? 1L: 0L);
 
        Integer isNew = entity.getIsNew();
        if (isNew != null) {
            stmt.bindLong(11, isNew);
        }
 
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(12, group);
        }
 
        String groupimg = entity.getGroupimg();
        if (groupimg != null) {
            stmt.bindString(13, groupimg);
        }
        stmt.bindLong(14, entity.getUserType());
 
        String groupname = entity.getGroupname();
        if (groupname != null) {
            stmt.bindString(15, groupname);
        }
        stmt.bindLong(16, entity.getSort());
        stmt.bindLong(17, entity.getRingMusicTime());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Dates are stored as epoch milliseconds from getTime, and readEntity rebuilds them
            // with new Date(long), so a value of 1000 round-trips to the same instant.
            stmt.bindLong(18, createTime.getTime());
        }
        stmt.bindLong(19, entity.getIsDownload() ? 1L: 0L);
        // unlockTime is an int widened to long for binding; readEntity reads it back with getInt.
        stmt.bindLong(20, entity.getUnlockTime());
 
        Date recentSetTime = entity.getRecentSetTime();
        if (recentSetTime != null) {
            stmt.bindLong(21, recentSetTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Ring entity) {
        // Returns null both for a null entity and for one that has not yet been given an id.
        if(entity != null) {
            return entity.getRingId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Ring entity) {
        // True once ringId is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getRingId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on Ring rows by their key.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Ring readEntity(Cursor cursor, int offset) {
        // offset is the index of the first RING column in the cursor, so the row can sit inside a
        // wider result; with offset 3, ringId is read from column 10. Nullable columns are checked
        // with isNull first so that wrapper-typed and Date fields become null instead of a number.
        Ring entity = new Ring( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ringName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ringMusicUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ringVideoUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ringImg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ringKeyword
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ringCategory
            cursor.getInt(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // ringId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // categoryId
            cursor.getShort(offset + 9) != 0, // isFav
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isNew
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // group
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // groupimg
            cursor.getInt(offset + 13), // userType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // groupname
            cursor.getInt(offset + 15), // sort
            cursor.getLong(offset + 16), // ringMusicTime
            cursor.isNull(offset + 17) ? null : new Date(cursor.getLong(offset + 17)), // createTime
            cursor.getShort(offset + 18) != 0, // isDownload
            cursor.getInt(offset + 19), // unlockTime
            cursor.isNull(offset + 20) ? null : new Date(cursor.getLong(offset + 20)) // recentSetTime
        );
        // The returned entity is new and independent of the cursor, so the cursor can move on
        // after this call.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Ring entity, int offset) {
        // Fills an existing instance in place, column by column in the same order as the
        // constructor form above, overwriting every field including the key.
        entity.setRingName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRingMusicUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRingVideoUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRingImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRingKeyword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRingCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setRingId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setCategoryId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        // Reads the 1/0 written by bindValues; any nonzero short counts as true.
        entity.setIsFav(cursor.getShort(offset + 9) != 0);
        entity.setIsNew(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setGroup(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGroupimg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserType(cursor.getInt(offset + 13));
        entity.setGroupname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSort(cursor.getInt(offset + 15));
        entity.setRingMusicTime(cursor.getLong(offset + 16));
        // A NULL column gives a null Date, otherwise the stored milliseconds become a Date again.
        entity.setCreateTime(cursor.isNull(offset + 17) ? null : new Date(cursor.getLong(offset + 17)));
        entity.setIsDownload(cursor.getShort(offset + 18) != 0);
        entity.setUnlockTime(cursor.getInt(offset + 19));
        entity.setRecentSetTime(cursor.isNull(offset + 20) ? null : new Date(cursor.getLong(offset + 20)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Ring entity, long rowId) {
        // The rowid returned by the insert equals _id because that column aliases rowid; storing
        // it on the entity lets later updates and deletes find the row by key.
        entity.setRingId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 7 relative to offset is _id, matching the ordinal of Properties.RingId; a NULL
        // there yields a null key.
        return cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
    }    

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Ring entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement type; the two
        // bodies must keep identical indices and null handling, or the same entity would be stored
        // differently depending on which path greenDAO uses.
        stmt.clearBindings();
 
        String ringName = entity.getRingName();
        if (ringName != null) {
            stmt.bindString(1, ringName);
        }
 
        String ringMusicUrl = entity.getRingMusicUrl();
        if (ringMusicUrl != null) {
            stmt.bindString(2, ringMusicUrl);
        }
 
        String ringVideoUrl = entity.getRingVideoUrl();
        if (ringVideoUrl != null) {
            stmt.bindString(3, ringVideoUrl);
        }
 
        String ringImg = entity.getRingImg();
        if (ringImg != null) {
            stmt.bindString(4, ringImg);
        }
 
        String ringKeyword = entity.getRingKeyword();
        if (ringKeyword != null) {
            stmt.bindString(5, ringKeyword);
        }
 
        String ringCategory = entity.getRingCategory();
        if (ringCategory != null) {
            stmt.bindString(6, ringCategory);
        }
        stmt.bindLong(7, entity.getType());
 
        Long ringId = entity.getRingId();
        if (ringId != null) {
            stmt.bindLong(8, ringId);
        }
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(9, categoryId);
        }
        stmt.bindLong(10, entity.getIsFav() ? 1L: 0L);
 
        Integer isNew = entity.getIsNew();
        if (isNew != null) {
            stmt.bindLong(11, isNew);
        }
 
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(12, group);
        }
 
        String groupimg = entity.getGroupimg();
        if (groupimg != null) {
            stmt.bindString(13, groupimg);
        }
        stmt.bindLong(14, entity.getUserType());
 
        String groupname = entity.getGroupname();
        if (groupname != null) {
            stmt.bindString(15, groupname);
        }
        stmt.bindLong(16, entity.getSort());
        stmt.bindLong(17, entity.getRingMusicTime());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(18, createTime.getTime());
        }
        stmt.bindLong(19, entity.getIsDownload() ? 1L: 0L);
        stmt.bindLong(20, entity.getUnlockTime());
 
        Date recentSetTime = entity.getRecentSetTime();
        if (recentSetTime != null) {
            stmt.bindLong(21, recentSetTime.getTime());
        }
    }

    /** Properties of entity Ring.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the cursor column index and the last is the SQL column name; both
         * must stay in line with createTable and readEntity.
         */
        public final static Property RingName = new Property(0, String.class, "ringName", false, "RING_NAME");
        public final static Property RingMusicUrl = new Property(1, String.class, "ringMusicUrl", false, "RING_MUSIC_URL");
        public final static Property RingVideoUrl = new Property(2, String.class, "ringVideoUrl", false, "RING_VIDEO_URL");
        public final static Property RingImg = new Property(3, String.class, "ringImg", false, "RING_IMG");
        public final static Property RingKeyword = new Property(4, String.class, "ringKeyword", false, "RING_KEYWORD");
        public final static Property RingCategory = new Property(5, String.class, "ringCategory", false, "RING_CATEGORY");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        /**
         * The true argument marks this property as the primary key, which is why its column name
         * is _id instead of RING_ID.
         */
        public final static Property RingId = new Property(7, Long.class, "ringId", true, "_id");
        public final static Property CategoryId = new Property(8, Long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property IsFav = new Property(9, boolean.class, "isFav", false, "IS_FAV");
        public final static Property IsNew = new Property(10, Integer.class, "isNew", false, "IS_NEW");
        public final static Property Group = new Property(11, String.class, "group", false, "GROUP");
        public final static Property Groupimg = new Property(12, String.class, "groupimg", false, "GROUPIMG");
        public final static Property UserType = new Property(13, int.class, "userType", false, "USER_TYPE");
        public final static Property Groupname = new Property(14, String.class, "groupname", false, "GROUPNAME");
        public final static Property Sort = new Property(15, int.class, "sort", false, "SORT");
        public final static Property RingMusicTime = new Property(16, long.class, "ringMusicTime", false, "RING_MUSIC_TIME");
        public final static Property CreateTime = new Property(17, Date.class, "createTime", false, "CREATE_TIME");
        public final static Property IsDownload = new Property(18, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        public final static Property UnlockTime = new Property(19, int.class, "unlockTime", false, "UNLOCK_TIME");
        public final static Property RecentSetTime = new Property(20, Date.class, "recentSetTime", false, "RECENT_SET_TIME");
    }

}
