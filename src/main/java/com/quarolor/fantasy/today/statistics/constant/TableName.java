/*
 * Names the storage tables as string constants resolved through LabelFormatter. checkTable
 * decides, for an integer type code, whether a table name belongs to that type's group. The type
 * codes select the group: 1, 2, 3 and 4 each have their own list, and every other code, including
 * TYPE_SC (0), uses one shared list of nine names.
 */
package com.quarolor.fantasy.today.statistics.constant;

import app.strings.LabelFormatter;

public class TableName {
    public static final String S_NONE                             = LabelFormatter.formatValue(-69696422508121L);
    public static final String S_AP                               = LabelFormatter.formatValue(-69726487279193L);
    public static final String S_ULK                              = LabelFormatter.formatValue(-69752257082969L);
    public static final String S_NW                               = LabelFormatter.formatValue(-69790911788633L);
    public static final String S_BY                               = LabelFormatter.formatValue(-69833861461593L);
    public static final String S_PC                               = LabelFormatter.formatValue(-69876811134553L);
    public static final String S_DW                               = LabelFormatter.formatValue(-69919760807513L);
    public static final String S_CL                               = LabelFormatter.formatValue(-69962710480473L);
    public static final String S_UC                               = LabelFormatter.formatValue(-69992775251545L);
    public static final String S_CE                               = LabelFormatter.formatValue(-70018545055321L);
    public static final String S_LK                               = LabelFormatter.formatValue(-70057199760985L);
    public static final String S_NS                               = LabelFormatter.formatValue(-70087264532057L);
    public static final String S_CLE                              = LabelFormatter.formatValue(-70117329303129L);
    public static final String S_LOG                              = LabelFormatter.formatValue(-70151689041497L);
    public static final String S_CLN                              = LabelFormatter.formatValue(-70190343747161L);

    /**
     * These codes are the type argument of checkTable. The value 4 is also handled there, though
     * it has no named constant here.
     */
    public static final int TYPE_SC                               = 0;
    public static final int TYPE_UC                               = 1;
    public static final int TYPE_CLE                              = 2;
    public static final int TYPE_CE                               = 3;

    /**
     * The method calls table.equals, so a null table throws NullPointerException. The names
     * compared are resolved from their own keys on every call, not taken from the S_ constants
     * above.
     */
    public static boolean checkTable(String table, int type) {
        // TYPE_UC matches two names and TYPE_CLE matches exactly one, so, for example, type 1
        // returns true only for those two labels.
        if (type == TYPE_UC) return table.equals(LabelFormatter.formatValue(-69168141530713L)) || table.equals(LabelFormatter.formatValue(-69193911334489L));
        if (type == TYPE_CLE) return table.equals(LabelFormatter.formatValue(-69228271072857L));
        // TYPE_CE accepts two names, and type 4 accepts one.
        if (type == TYPE_CE) return table.equals(LabelFormatter.formatValue(-69262630811225L)) || table.equals(LabelFormatter.formatValue(-69301285516889L));
        if (type == 4) return table.equals(LabelFormatter.formatValue(-69331350287961L));
        // This fall-through group covers TYPE_SC and any unlisted code, such as 5 or -1, all
        // tested against the same nine names.
        return table.equals(LabelFormatter.formatValue(-69361415059033L)) || table.equals(LabelFormatter.formatValue(-69387184862809L))
                || table.equals(LabelFormatter.formatValue(-69425839568473L)) || table.equals(LabelFormatter.formatValue(-69468789241433L))
                || table.equals(LabelFormatter.formatValue(-69511738914393L)) || table.equals(LabelFormatter.formatValue(-69554688587353L))
                || table.equals(LabelFormatter.formatValue(-69597638260313L)) || table.equals(LabelFormatter.formatValue(-69627703031385L))
                || table.equals(LabelFormatter.formatValue(-69666357737049L))
                ;
    }


}
