/*
 * Maps LogData entities to rows of the SQLite table LOG_DATA for greenDAO. createTable and
 * dropTable manage the table's schema, and the bindValues pair writes an entity's fields into an
 * insert or update statement. readKey and the two readEntity methods turn cursor rows back into
 * entities. The Properties ordinals, the column order in createTable, the bind indexes and the
 * cursor offsets must stay in step, because each one places the same ten fields by position. The
 * time field is the primary key, stored in the "_id" column.
 */
package com.quarolor.fantasy.today.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOG_DATA".
*/
public class LogDataDao extends AbstractDao<LogData, Long> {

    /**
     * Table name that greenDAO uses to build its SQL for this DAO; it must match the quoted name
     * in createTable and dropTable.
     */
    public static final String TABLENAME = "LOG_DATA";

    /**
     * Properties of entity LogData.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the flag true make time the primary key, stored in column "_id" rather
         * than a column named TIME.
         */
        public final static Property Time = new Property(0, long.class, "time", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * The ordinals 2 to 9 of A1 to A8 are their cursor offsets in readEntity and, plus one,
         * their bind indexes; for example A8 has ordinal 9 and is bound at index 10.
         */
        public final static Property A1 = new Property(2, String.class, "a1", false, "A1");
        public final static Property A2 = new Property(3, String.class, "a2", false, "A2");
        public final static Property A3 = new Property(4, String.class, "a3", false, "A3");
        public final static Property A4 = new Property(5, String.class, "a4", false, "A4");
        public final static Property A5 = new Property(6, String.class, "a5", false, "A5");
        public final static Property A6 = new Property(7, String.class, "a6", false, "A6");
        public final static Property A7 = new Property(8, String.class, "a7", false, "A7");
        public final static Property A8 = new Property(9, String.class, "a8", false, "A8");
    }


    public LogDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao along with the config.
     */
    public LogDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists is a no-op rather than an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's rowid alias, so two entities with the same
        // time value cannot both be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"LOG_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"NAME\" TEXT," + // 1: name
                "\"A1\" TEXT," + // 2: a1
                "\"A2\" TEXT," + // 3: a2
                "\"A3\" TEXT," + // 4: a3
                "\"A4\" TEXT," + // 5: a4
                "\"A5\" TEXT," + // 6: a5
                "\"A6\" TEXT," + // 7: a6
                "\"A7\" TEXT," + // 8: a7
                "\"A8\" TEXT);"); // 9: a8
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is missing raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LogData entity) {
        // Bindings are cleared first because the statement may be reused; otherwise a null field
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // time is a primitive long, so index 1 is bound on every call.
        stmt.bindLong(1, entity.getTime());
 
        String name = entity.getName();
        // A null string is left unbound, and after clearBindings SQLite stores NULL for it; the
        // same applies to A1 to A8 below.
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String a1 = entity.getA1();
        if (a1 != null) {
            stmt.bindString(3, a1);
        }
 
        String a2 = entity.getA2();
        if (a2 != null) {
            stmt.bindString(4, a2);
        }
 
        String a3 = entity.getA3();
        if (a3 != null) {
            stmt.bindString(5, a3);
        }
 
        String a4 = entity.getA4();
        if (a4 != null) {
            stmt.bindString(6, a4);
        }
 
        String a5 = entity.getA5();
        if (a5 != null) {
            stmt.bindString(7, a5);
        }
 
        String a6 = entity.getA6();
        if (a6 != null) {
            stmt.bindString(8, a6);
        }
 
        String a7 = entity.getA7();
        if (a7 != null) {
            stmt.bindString(9, a7);
        }
 
        String a8 = entity.getA8();
        if (a8 != null) {
            stmt.bindString(10, a8);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LogData entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTime());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String a1 = entity.getA1();
        if (a1 != null) {
            stmt.bindString(3, a1);
        }
 
        String a2 = entity.getA2();
        if (a2 != null) {
            stmt.bindString(4, a2);
        }
 
        String a3 = entity.getA3();
        if (a3 != null) {
            stmt.bindString(5, a3);
        }
 
        String a4 = entity.getA4();
        if (a4 != null) {
            stmt.bindString(6, a4);
        }
 
        String a5 = entity.getA5();
        if (a5 != null) {
            stmt.bindString(7, a5);
        }
 
        String a6 = entity.getA6();
        if (a6 != null) {
            stmt.bindString(8, a6);
        }
 
        String a7 = entity.getA7();
        if (a7 != null) {
            stmt.bindString(9, a7);
        }
 
        String a8 = entity.getA8();
        if (a8 != null) {
            stmt.bindString(10, a8);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 0, which matches ordinal 0 of Time.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LogData readEntity(Cursor cursor, int offset) {
        // Each text column is checked with isNull so that SQL NULL becomes Java null; time is read
        // without a check because it is declared NOT NULL.
        LogData entity = new LogData( //
            cursor.getLong(offset + 0), // time
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // a1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // a2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // a3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // a4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // a5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // a6
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // a7
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // a8
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LogData entity, int offset) {
        // Overwrites every field of an existing entity from the row, including time, using the
        // same offsets as the constructor path above.
        entity.setTime(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setA1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setA2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setA3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setA4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setA5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setA6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setA7(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setA8(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LogData entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getTime();
        } else {
            return null;
        }
    }

    /**
     * Throws on every call, since the key is a primitive long with no unset state that could be
     * tested.
     */
    @Override
    public boolean hasKey(LogData entity) {
        // Not-null value.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final Long updateKeyAfterInsert(LogData entity, long rowId) {
        // Stores the new rowid back into time; because "_id" is the rowid alias, an insert that
        // returns rowid 42 leaves time equal to 42.
        entity.setTime(rowId);
        return rowId;
    }
    
    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO refresh and update entities in place.
        return true;
    }
    
}
