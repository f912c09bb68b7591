/*
 * Property delegate mapping a Long property onto one SharedPreferences key, reading with a fixed
 * default of 0.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(
    val key: String,
    val preferences: SharedPreferences
) : ReadWriteProperty<Any?, Long> {
    val defaultValue: Long = 0L
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return preferences.getLong(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putLong(key, value).apply()
    }
}
