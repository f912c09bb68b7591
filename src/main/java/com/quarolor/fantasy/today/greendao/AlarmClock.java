/*
 * Holds one alarm's settings as a plain entity that AlarmClockDao stores in SQLite and that Gson
 * reads or writes by the SerializedName keys. The fields are public but also have getters and
 * setters, and the DAO uses those accessors when it binds and reads rows.
 */
package com.quarolor.fantasy.today.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Entity mapped to table "ALARM_CLOCK". */
public class AlarmClock implements Serializable{

    /**
     * Fixed so that Java serialization of AlarmClock objects stays compatible when fields change.
     */
    private static final long serialVersionUID = 6L;

    /**
     * Null until the row is inserted; AlarmClockDao.updateKeyAfterInsert then fills in SQLite's
     * row id.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("dayTime")
    public long dayTime;
    @SerializedName("open")
    public boolean open;
    @SerializedName("reminderWeek")
    public String reminderWeek;
    @SerializedName("alarmName")
    public String alarmName;
    /**
     * A boxed Long, so an alarm can have no ringtone id; the DAO stores that case as NULL.
     */
    @SerializedName("ringtoneId")
    public Long ringtoneId;
    @SerializedName("isRepeat")
    public boolean isRepeat;
    @SerializedName("alarmNote")
    public String alarmNote;
    @SerializedName("needVibration")
    public boolean needVibration;

    /**
     * Argument order matches the DAO's column order, 0 to 8, and readEntity relies on that order.
     */
    public AlarmClock(Long id, long dayTime, boolean open, String reminderWeek, String alarmName, Long ringtoneId, boolean isRepeat, String alarmNote, boolean needVibration) {
        this.id = id;
        this.dayTime = dayTime;
        this.open = open;
        this.reminderWeek = reminderWeek;
        this.alarmName = alarmName;
        this.ringtoneId = ringtoneId;
        this.isRepeat = isRepeat;
        this.alarmNote = alarmNote;
        this.needVibration = needVibration;
    }

    /**
     * Leaves ids and strings null, flags false and dayTime 0.
     */
    public AlarmClock() {
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmNote() {
        return alarmNote;
    }

    public long getDayTime() {
        return dayTime;
    }

    public Long getId() {
        return id;
    }

    /**
     * Boolean getters use the get prefix, such as getIsRepeat, and the DAO calls them by these
     * names.
     */
    public boolean getIsRepeat() {
        return isRepeat;
    }

    public boolean getNeedVibration() {
        return needVibration;
    }

    public boolean getOpen() {
        return open;
    }

    public String getReminderWeek() {
        return reminderWeek;
    }

    public Long getRingtoneId() {
        return ringtoneId;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmNote(String alarmNote) {
        this.alarmNote = alarmNote;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRepeat(boolean isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setNeedVibration(boolean needVibration) {
        this.needVibration = needVibration;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setReminderWeek(String reminderWeek) {
        this.reminderWeek = reminderWeek;
    }

    public void setRingtoneId(Long ringtoneId) {
        this.ringtoneId = ringtoneId;
    }
}
