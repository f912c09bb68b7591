/*
 * Assembles the SQL text for the statistics tables from pieces returned by LabelFormatter.
 * buildCreateSql wraps one fixed column template around a table name; createTableSql and
 * createSecondTableSql apply it to two different names. dropTableSql removes the first table.
 * createTables builds a separate fixed statement and runs it on the database it is given. The
 * static block runs before the field initializers below, because Java runs static initializers in
 * the order they appear.
 */
package app.records;

import android.database.sqlite.SQLiteDatabase;

import app.strings.LabelFormatter;

public final class StatSchema {

    // The decoded values here are not kept
    static {
        LabelFormatter.formatValue(-13346451584601L);
        LabelFormatter.formatValue(-13402286159449L);
        LabelFormatter.formatValue(-13479595570777L);
        LabelFormatter.formatValue(-13496775439961L);
        LabelFormatter.formatValue(-13526840211033L);
        LabelFormatter.formatValue(-13561199949401L);
        LabelFormatter.formatValue(-13599854655065L);
        LabelFormatter.formatValue(-13621329491545L);
    }

    /**
     * Both statements are built once, at class load, and differ only in the table name.
     */
    public static final String createTableSql = buildCreateSql(LabelFormatter.formatValue(-13659984197209L));
    public static final String createSecondTableSql = buildCreateSql(LabelFormatter.formatValue(-13715818772057L));

    /**
     * Drops the first table (the one createTableSql makes), so onUpgrade can build it anew.
     */
    public static final String dropTableSql = "DROP TABLE IF EXISTS " + LabelFormatter.formatValue(-13659984197209L);

    /**
     * The output depends only on tableName, which is inserted between the first piece and the
     * fixed column pieces.
     */
    public static String buildCreateSql(String tableName) {
        StringBuilder builder = new StringBuilder();
        builder.append(LabelFormatter.formatValue(-12577652438617L))
                .append(tableName)
                .append(LabelFormatter.formatValue(-12697911522905L))
                .append(LabelFormatter.formatValue(-12710796424793L))
                .append(LabelFormatter.formatValue(-12822465574489L))
                .append(LabelFormatter.formatValue(-12895480018521L))
                .append(LabelFormatter.formatValue(-12959904527961L))
                .append(LabelFormatter.formatValue(-13028624004697L))
                .append(LabelFormatter.formatValue(-13110228383321L));
        return builder.toString();
    }

    /**
     * Takes no table name; the statement comes entirely from fixed pieces and runs once through
     * execSQL on the given database.
     */
    public static void createTables(SQLiteDatabase db) {
        StringBuilder builder = new StringBuilder();
        builder.append(LabelFormatter.formatValue(-13170357925465L))
                .append(LabelFormatter.formatValue(-13221897533017L))
                .append(LabelFormatter.formatValue(-13273437140569L))
                .append(LabelFormatter.formatValue(-13282027075161L))
                .append(LabelFormatter.formatValue(-13337861650009L));
        String createTablesSql = builder.toString();
        db.execSQL(createTablesSql);
    }

}
