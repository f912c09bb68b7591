/*
 * Opens the statistics SQLite database at schema version 4 and builds its table from StatSchema.
 * onCreate runs the create statement inside one transaction. onUpgrade drops and rebuilds the
 * table in steps keyed on the old version, so an upgrade from below version 3 runs both steps in
 * turn, and any failure falls back to creating the table again.
 */
package com.quarolor.fantasy.today.statistics.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.records.StatSchema;

import app.strings.Clocks;

public class StatDatabaseHelper extends SQLiteOpenHelper {
    static {
        Clocks.formatValue(-15579834578521L);
    }

    public StatDatabaseHelper(Context context) {
        // Passing version 4 makes SQLiteOpenHelper call onCreate when no database file exists and
        // onUpgrade when the file holds a lower version; the null factory selects the default
        // cursor factory.
        super(context, Clocks.formatValue(-13793128183385L), null, 4);
    }

	@Override
	public final void onCreate(SQLiteDatabase database)
	{
        // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // create back and the error is only printed, leaving the database without the table.
        database.beginTransaction();
        try {
            database.execSQL(StatSchema.createTableSql);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
	}


    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            // The two checks are not exclusive: starting from version 1 or 2, the table is dropped
            // and rebuilt by this block and then again by the next one.
            if (oldVersion < 3) {
                database.execSQL(StatSchema.dropTableSql);
                database.execSQL(Clocks.formatValue(-13836077856345L));
                StatSchema.createTables(database);
                database.execSQL(Clocks.formatValue(-14454553146969L));
            }
            if (oldVersion < 4) {
                database.execSQL(StatSchema.dropTableSql);
                database.execSQL(Clocks.formatValue(-14682186413657L));
                StatSchema.createTables(database);
                database.execSQL(Clocks.formatValue(-15352201311833L));
            }
        } catch (Exception e) {
            // A failure in either block leads to a second attempt to create the table through both
            // StatSchema routes; an exception thrown inside this handler is not caught and leaves
            // onUpgrade.
            e.printStackTrace();
            StatSchema.createTables(database);
            database.execSQL(StatSchema.createTableSql);
        }
    }
}
