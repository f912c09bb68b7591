/*
 * Property delegate storing a nullable String under one SharedPreferences key, returning the given
 * default when the key is absent.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
    val key: String,
    val defaultValue: String?,
    val preferences: SharedPreferences
) : ReadWriteProperty<Any?, String?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return preferences.getString(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Writing null removes the key, so later reads return defaultValue.
        preferences.edit().putString(key, value).apply()
    }
}
