/*
 * Exposes app settings as properties backed by one private SharedPreferences file, each delegating
 * reads and writes to a StringPreference or LongPreference bound to a looked-up key. A single
 * shared instance is built lazily from the application held in AdState.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import ads.core.state.AdState
import app.strings.StringLookup

class AppPreferences(context: Context) {
    companion object {
        /**
         * Built on the first getInstance() call under a lock; throws NullPointerException if
         * platform or its application is still null at that moment.
         */
        private val lazyInstance: AppPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppPreferences(AdState.holder.get().platform!!.application!!)
        }

        @JvmStatic
        fun getInstance(): AppPreferences = lazyInstance
    }

    /**
     * Every delegate below reads and writes this same file.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(StringLookup.lookup(-257998571171045L), Context.MODE_PRIVATE)

    /**
     * The second lookup is the default returned while the key is unset.
     */
    var sessionToken: String? by StringPreference(
        StringLookup.lookup(-258217614503141L),
        StringLookup.lookup(-258209024568549L),
        sharedPreferences
    )
    var userName: String? by StringPreference(
        StringLookup.lookup(-258153189993701L),
        StringLookup.lookup(-258144600059109L),
        sharedPreferences
    )
    /**
     * Reads 0 when the key has never been written.
     */
    var longPreference: Long by LongPreference(
        StringLookup.lookup(-258140305091813L),
        sharedPreferences
    )

    var stringPreference: String? by StringPreference(
        StringLookup.lookup(-257521829801189L),
        StringLookup.lookup(-257453110324453L),
        sharedPreferences
    )

    var counterStr: String? by StringPreference(
        StringLookup.lookup(-257397275749605L),
        StringLookup.lookup(-257332851240165L),
        sharedPreferences
    )

    var shownCountStr: String? by StringPreference(
        StringLookup.lookup(-257345736142053L),
        StringLookup.lookup(-257788117773541L),
        sharedPreferences
    )
    var lastString: String? by StringPreference(
        StringLookup.lookup(-257801002675429L),
        StringLookup.lookup(-257697923460325L),
        sharedPreferences
    )

}
