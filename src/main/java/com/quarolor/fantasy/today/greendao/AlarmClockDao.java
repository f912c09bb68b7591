/*
 * Maps AlarmClock objects to rows of the ALARM_CLOCK SQLite table through greenDAO's AbstractDao,
 * keyed by the Long id. Properties, both bindValues methods, both readEntity methods and
 * createTable share one column order, 0 to 8: a statement slot is the ordinal plus one, and a
 * cursor column is offset plus the ordinal. A column change has to be made in all of these places
 * together.
 */
package com.quarolor.fantasy.today.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class AlarmClockDao extends AbstractDao<AlarmClock, Long> {

    /**
     * Table name; createTable and dropTable spell it literally, so a rename must touch all three.
     */
    public static final String TABLENAME = "ALARM_CLOCK";

    public AlarmClockDao(DaoConfig config) {
        super(config);
    }

    public AlarmClockDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Column metadata used in queries; the first argument is the ordinal and the last is the
     * column name, and only Id is flagged as the primary key, mapped to _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DayTime = new Property(1, long.class, "dayTime", false, "DAY_TIME");
        public final static Property Open = new Property(2, boolean.class, "open", false, "OPEN");
        public final static Property ReminderWeek = new Property(3, String.class, "reminderWeek", false, "REMINDER_WEEK");
        public final static Property AlarmName = new Property(4, String.class, "alarmName", false, "ALARM_NAME");
        public final static Property RingtoneId = new Property(5, Long.class, "ringtoneId", false, "RINGTONE_ID");
        public final static Property IsRepeat = new Property(6, boolean.class, "isRepeat", false, "IS_REPEAT");
        public final static Property AlarmNote = new Property(7, String.class, "alarmNote", false, "ALARM_NOTE");
        public final static Property NeedVibration = new Property(8, boolean.class, "needVibration", false, "NEED_VIBRATION");
    }


    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * clearBindings comes first because greenDAO reuses statements; without it a null field would
     * keep the previous entity's value instead of binding NULL. Booleans are stored as 1 or 0. For
     * example, dayTime has ordinal 1, so it binds to slot 2.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AlarmClock entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id slot stays NULL, so the INTEGER PRIMARY KEY AUTOINCREMENT column lets
        // SQLite assign the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDayTime());
        stmt.bindLong(3, entity.getOpen() ? 1L : 0L);

        String reminderWeek = entity.getReminderWeek();
        if (reminderWeek != null) {
            stmt.bindString(4, reminderWeek);
        }

        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.bindString(5, alarmName);
        }

        Long ringtoneId = entity.getRingtoneId();
        if (ringtoneId != null) {
            stmt.bindLong(6, ringtoneId);
        }
        stmt.bindLong(7, entity.getIsRepeat() ? 1L : 0L);

        String alarmNote = entity.getAlarmNote();
        if (alarmNote != null) {
            stmt.bindString(8, alarmNote);
        }
        stmt.bindLong(9, entity.getNeedVibration() ? 1L : 0L);
    }

    /**
     * Same bindings for greenDAO's DatabaseStatement wrapper; keep it identical to the
     * SQLiteStatement overload.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AlarmClock entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDayTime());
        stmt.bindLong(3, entity.getOpen() ? 1L : 0L);

        String reminderWeek = entity.getReminderWeek();
        if (reminderWeek != null) {
            stmt.bindString(4, reminderWeek);
        }

        String alarmName = entity.getAlarmName();
        if (alarmName != null) {
            stmt.bindString(5, alarmName);
        }

        Long ringtoneId = entity.getRingtoneId();
        if (ringtoneId != null) {
            stmt.bindLong(6, ringtoneId);
        }
        stmt.bindLong(7, entity.getIsRepeat() ? 1L : 0L);

        String alarmNote = entity.getAlarmNote();
        if (alarmNote != null) {
            stmt.bindString(8, alarmNote);
        }
        stmt.bindLong(9, entity.getNeedVibration() ? 1L : 0L);
    }

    /**
     * Returns null for a NULL cell instead of reading it as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one row starting at column offset. Any nonzero short reads as true,
     * and nullable columns go through isNull so that missing values stay null rather than becoming
     * 0.
     */
    @Override
    public AlarmClock readEntity(Cursor cursor, int offset) {
        AlarmClock entity = new AlarmClock(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // dayTime
                cursor.getShort(offset + 2) != 0, // open
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reminderWeek
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alarmName
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // ringtoneId
                cursor.getShort(offset + 6) != 0, // isRepeat
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // alarmNote
                cursor.getShort(offset + 8) != 0 // needVibration
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity in the same column order as the
     * constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, AlarmClock entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDayTime(cursor.getLong(offset + 1));
        entity.setOpen(cursor.getShort(offset + 2) != 0);
        entity.setReminderWeek(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlarmName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRingtoneId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setIsRepeat(cursor.getShort(offset + 6) != 0);
        entity.setAlarmNote(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNeedVibration(cursor.getShort(offset + 8) != 0);
    }

    /**
     * Copies SQLite's row id into the entity, so that hasKey becomes true and later updates or
     * deletes target that row.
     */
    @Override
    public final Long updateKeyAfterInsert(AlarmClock entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(AlarmClock entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly; it returns false while the id is still
     * null.
     */
    @Override
    public boolean hasKey(AlarmClock entity) {
        return entity.getId() != null;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "ALARM_CLOCK"
        // and does nothing if the table exists. Primitive fields get NOT NULL columns and object
        // fields stay nullable, which matches the isNull checks in readEntity.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_CLOCK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +// 0: id
                "\"DAY_TIME\" INTEGER NOT NULL ," + // 1: dayTime
                "\"OPEN\" INTEGER NOT NULL ," + // 2: open
                "\"REMINDER_WEEK\" TEXT," + // 3: reminderWeek
                "\"ALARM_NAME\" TEXT," + // 4: alarmName
                "\"RINGTONE_ID\" INTEGER," + // 5: ringtoneId
                "\"IS_REPEAT\" INTEGER NOT NULL ," + // 6: isRepeat
                "\"ALARM_NOTE\" TEXT," + // 7: alarmNote
                "\"NEED_VIBRATION\" INTEGER NOT NULL );"); // 8: needVibration
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_CLOCK\"";
        db.execSQL(sql);
    }

}
