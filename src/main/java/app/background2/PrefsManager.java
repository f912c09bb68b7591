/*
 * Wraps one SharedPreferences file behind a lazily created singleton with typed getters and
 * committing setters. The preferences and editor live in static fields set by the constructor, so
 * every instance reads and writes the same file. Getters return the type's zero value rather than
 * the caller's default when no preferences are set. Setters report false when no editor is set or
 * when the commit fails.
 */
package app.background2;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder2;

import com.quarolor.fantasy.today.App;

public final class PrefsManager {

    /**
     * Created on the first getInstance call, without locking.
     */
    public static PrefsManager instance = null;
    /**
     * Static and shared by all instances. Every construction replaces it, so a second PrefsManager
     * repoints every existing one.
     */
    public static SharedPreferences preferences = null;
    /**
     * A single editor serves all writes. Each setter commits immediately, so nothing stays pending
     * on it between calls.
     */
    public static SharedPreferences.Editor editor = null;

    static {
        // Runs once when the class is loaded, before the constructor or any member can be used.
        StringDecoder2.decode(4518714232621065381L);
        StringDecoder2.decode(4518714155311654053L);
        StringDecoder2.decode(4518714082297210021L);
        StringDecoder2.decode(4518714004987798693L);
        StringDecoder2.decode(4518713944858256549L);
        StringDecoder2.decode(4518713884728714405L);
        StringDecoder2.decode(4518713755879695525L);
        StringDecoder2.decode(4518713644210545829L);
        StringDecoder2.decode(4518713515361526949L);
        StringDecoder2.decode(4518713403692377253L);
        StringDecoder2.decode(4518713279138325669L);
        StringDecoder2.decode(4518713171764143269L);
        StringDecoder2.decode(4518713068684928165L);
        StringDecoder2.decode(4518712982785582245L);
        StringDecoder2.decode(4518712879706367141L);
        StringDecoder2.decode(4518712780922119333L);
        StringDecoder2.decode(4518712759447282853L);
        StringDecoder2.decode(4518712720792577189L);
        StringDecoder2.decode(4518712600533492901L);
        StringDecoder2.decode(4518712497454277797L);
        StringDecoder2.decode(4518712437324735653L);
        StringDecoder2.decode(4518712385785128101L);
        StringDecoder2.decode(4518712325655585957L);
        StringDecoder2.decode(4518712269821011109L);
        StringDecoder2.decode(4518712171036763301L);
        StringDecoder2.decode(4518712072252515493L);
        StringDecoder2.decode(4518711973468267685L);
        StringDecoder2.decode(4518711827439379621L);
        StringDecoder2.decode(4518711741540033701L);
        StringDecoder2.decode(4518711664230622373L);
        StringDecoder2.decode(4518711595511145637L);
        StringDecoder2.decode(4518711539676570789L);
        StringDecoder2.decode(4518711432302388389L);
        StringDecoder2.decode(4518711372172846245L);
        StringDecoder2.decode(4518711286273500325L);
        StringDecoder2.decode(4518711161719448741L);
        StringDecoder2.decode(4518711062935200933L);
        StringDecoder2.decode(4518710972740887717L);
        StringDecoder2.decode(4518710895431476389L);
        StringDecoder2.decode(4518710762287490213L);
        StringDecoder2.decode(4518710646323373221L);
        StringDecoder2.decode(4518710504589452453L);
        StringDecoder2.decode(4518710388625335461L);
        StringDecoder2.decode(4518710285546120357L);
        StringDecoder2.decode(4518710229711545509L);
        StringDecoder2.decode(4518710113747428517L);
        StringDecoder2.decode(4518709984898409637L);
        StringDecoder2.decode(4518709890409129125L);
        StringDecoder2.decode(4518709778739979429L);
        StringDecoder2.decode(4518709679955731621L);
        StringDecoder2.decode(4518709585466451109L);
        StringDecoder2.decode(4518709503862072485L);
        StringDecoder2.decode(4518709456617432229L);
        StringDecoder2.decode(4518709362128151717L);
        StringDecoder2.decode(4518709289113707685L);
        StringDecoder2.decode(4518709233279132837L);
        StringDecoder2.decode(4518709155969721509L);
        StringDecoder2.decode(4518709048595539109L);
        StringDecoder2.decode(4518708958401225893L);
        StringDecoder2.decode(4518708872501879973L);
        StringDecoder2.decode(4518708782307566757L);
        StringDecoder2.decode(4518708700703188133L);
        StringDecoder2.decode(4518708610508874917L);
        StringDecoder2.decode(4518708498839725221L);
        StringDecoder2.decode(4518708408645412005L);
        StringDecoder2.decode(4518708339925935269L);
        StringDecoder2.decode(4518708219666850981L);
        StringDecoder2.decode(4518708125177570469L);
        StringDecoder2.decode(4518708039278224549L);
        StringDecoder2.decode(4518707936199009445L);
        StringDecoder2.decode(4518707837414761637L);
        StringDecoder2.decode(4518707699975808165L);
        StringDecoder2.decode(4518707631256331429L);
        StringDecoder2.decode(4518707532472083621L);
        StringDecoder2.decode(4518707472342541477L);
        StringDecoder2.decode(4518707390738162853L);
        StringDecoder2.decode(4518707304838816933L);
        StringDecoder2.decode(4518707180284765349L);
        StringDecoder2.decode(4518707072910582949L);
        StringDecoder2.decode(4518706969831367845L);
        StringDecoder2.decode(4518706845277316261L);
        StringDecoder2.decode(4518706746493068453L);
        StringDecoder2.decode(4518706643413853349L);
        StringDecoder2.decode(4518706561809474725L);
        StringDecoder2.decode(4518706475910128805L);
        StringDecoder2.decode(4518706347061109925L);
        StringDecoder2.decode(4518706222507058341L);
        StringDecoder2.decode(4518706123722810533L);
        StringDecoder2.decode(4518706024938562725L);
        StringDecoder2.decode(4518705973398955173L);
        StringDecoder2.decode(4518705891794576549L);
        StringDecoder2.decode(4518705801600263333L);
        StringDecoder2.decode(4518705715700917413L);
        StringDecoder2.decode(4518705625506604197L);
        StringDecoder2.decode(4518705535312290981L);
        StringDecoder2.decode(4518705453707912357L);
        StringDecoder2.decode(4518705393578370213L);
        StringDecoder2.decode(4518705299089089701L);
        StringDecoder2.decode(4518705183124972709L);
        StringDecoder2.decode(4518705118700463269L);
        StringDecoder2.decode(4518705054275953829L);
        StringDecoder2.decode(4518705002736346277L);
        StringDecoder2.decode(4518704934016869541L);
        StringDecoder2.decode(4518704856707458213L);
        StringDecoder2.decode(4518704762218177701L);
        StringDecoder2.decode(4518704650549028005L);
        StringDecoder2.decode(4518704568944649381L);
        StringDecoder2.decode(4518704495930205349L);
        StringDecoder2.decode(4518704367081186469L);
        StringDecoder2.decode(4518704268296938661L);
        StringDecoder2.decode(4518704186692560037L);
        StringDecoder2.decode(4518704057843541157L);
        StringDecoder2.decode(4518704006303933605L);
        StringDecoder2.decode(4518703860275045541L);
        StringDecoder2.decode(4518703778670666917L);
        StringDecoder2.decode(4518703692771320997L);
        StringDecoder2.decode(4518703615461909669L);
        StringDecoder2.decode(4518703478022956197L);
        StringDecoder2.decode(4518703396418577573L);
        StringDecoder2.decode(4518703297634329765L);
        StringDecoder2.decode(4518703228914853029L);
        StringDecoder2.decode(4518703078590997669L);
        StringDecoder2.decode(4518702954036946085L);
    }

    public PrefsManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. The file name comes from StringDecoder2.
        preferences = context.getSharedPreferences(StringDecoder2.decode(4518714314225444005L), 0);
        editor = preferences.edit();
    }

    public static PrefsManager getInstance() {
        // The application context from App.holder is used, so the preferences do not hold on to
        // any shorter-lived context.
        if (instance == null) {
            instance = new PrefsManager(App.holder.getApp());
        }
        return instance;
    }

    public final boolean getBoolean(String str, boolean z) {
        SharedPreferences sharedPreferences = preferences;
        // Without preferences this returns false even when the caller passed true as the default.
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(str, z);
        }
        return false;
    }

    public final int getInt(String str, int i) {
        SharedPreferences sharedPreferences = preferences;
        // Without preferences the result is 0, not the caller's default i.
        return sharedPreferences != null ? sharedPreferences.getInt(str, i) : 0;
    }

    public final long getLong(String str, long j) {
        SharedPreferences sharedPreferences = preferences;
        // Without preferences the result is 0L. Time gates in AppInfoManager then treat the stored
        // time as long past.
        return sharedPreferences != null ? sharedPreferences.getLong(str, j) : 0L;
    }

    public final String getString(String str, String def) {
        SharedPreferences sharedPreferences = preferences;
        // The fallback when preferences are missing comes from StringDecoder2, not from def.
        return sharedPreferences != null ? sharedPreferences.getString(str, def) : StringDecoder2.decode(4518714236916032677L);
    }

    public final boolean putString(String str, String value) {
        SharedPreferences.Editor editor2 = editor;
        // commit() writes synchronously and returns whether the write reached storage.
        // Short-circuiting returns false without touching a null editor.
        return editor2 != null && editor2.putString(str, value).commit();
    }

    public final boolean putBoolean(String str, boolean z) {
        SharedPreferences.Editor editor2 = editor;
        // Same contract as putString: the result is false with no editor, otherwise whatever
        // commit() returns.
        return editor2 != null ? editor2.putBoolean(str, z).commit() : false;
    }

    public final boolean putInt(String str, int value) {
        SharedPreferences.Editor editor2 = editor;
        return editor2 != null && editor2.putInt(str, value).commit();
    }

    public final boolean putLong(String str, long value) {
        SharedPreferences.Editor editor2 = editor;
        return editor2 != null && editor2.putLong(str, value).commit();
    }
}
