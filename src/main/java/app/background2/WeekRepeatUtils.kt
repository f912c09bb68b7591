/*
 * Formats a seven-day repeat selection, starting with Monday, into display text, and decides
 * whether a permission dialog may be shown. Both formatters apply the same rules. All seven days
 * give the everyday string, Monday–Friday alone gives weekdays, Saturday–Sunday alone gives
 * weekends, and anything else gives a comma-separated list of short English day names in week
 * order. canShowPermissionDialog compares a stored show count with a limit read from a
 * semicolon-separated switch string.
 */
package app.background2

import com.android.billingclient.api.o000Oo0_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.statistics.utils.UserManager
import java.util.ArrayList

object WeekRepeatUtils {

    @JvmStatic
    fun formatWeekFlagsFromString(flags: String): String {
        val weeks = flags.split(",")
        if (weeks.size < 7) {
            return ""
        }

        val settings = ArrayList<Boolean>()
        for (week in weeks) {
            settings.add("1" == week)
        }

        val mon = settings[0]
        val tue = settings[1]
        val wed = settings[2]
        val thu: Boolean = settings[3]
        val fri: Boolean = settings[4]
        val sat: Boolean = settings[5]
        val sun: Boolean = settings[6]

        // allDay covers only Monday to Friday. Saturday and Sunday are checked separately.
        val allDay = mon && tue && wed && thu && fri
        val weekend = sat and sun

        if (allDay && weekend) {
            return App.holder.context.getString(R.string.everyday)
        }

        if (allDay && !sat && !sun) {
            return App.holder.context.getString(R.string.weekdays)
        }

        if (weekend && !mon && !tue && !wed && !thu && !fri) {
            return App.holder.context.getString(R.string.weekends)
        }

        val content = StringBuffer()

        // whether is the first item
        var bool = true

        // When Monday is set it is the first item, so it never needs a separator.
        if (mon) {
            bool = false
            content.append("Mon")
        }

        if (tue) {
            if (bool) {
                bool = false
                content.append("Tue")
            } else {
                content.append(", Tue")
            }
        }

        if (wed) {
            if (bool) {
                bool = false
                content.append("Wed")
            } else {
                content.append(", Wed")
            }
        }

        if (thu) {
            if (bool) {
                bool = false
                content.append("Thu")
            } else {
                content.append(", Thu")
            }
        }

        if (fri) {
            if (bool) {
                bool = false
                content.append("Fri")
            } else {
                content.append(", Fri")
            }
        }

        if (sat) {
            if (bool) {
                bool = false
                content.append("Sat")
            } else {
                content.append(", Sat")
            }
        }

        if (sun) {
            if (bool) {
                bool = false
                content.append("Sun")
            } else {
                content.append(", Sun")
            }
        }

        // If all seven days are false, the result is an empty string.
        return content.toString()
    }

    @JvmStatic
    fun formatWeekDays(weeks: BooleanArray): String {
        if (weeks.size < 7) {
            return ""
        }

        val mon = weeks[0]
        val tue = weeks[1]
        val wed = weeks[2]
        val thu = weeks[3]
        val fri = weeks[4]
        val sat = weeks[5]
        val sun = weeks[6]

        val allDay = mon && tue && wed && thu && fri
        val weekend = sat && sun

        if (allDay && weekend) {
            return App.holder.context.getString(R.string.everyday)
        }

        if (allDay && !sat && !sun) {
            return App.holder.context.getString(R.string.weekdays)
        }

        if (weekend && !mon && !tue && !wed && !thu && !fri) {
            return App.holder.context.getString(R.string.weekends)
        }

        val content = StringBuffer()

        // whether is the first item
        var bool = true

        if (mon) {
            bool = false
            content.append("Mon")
        }

        if (tue) {
            if (bool) {
                bool = false
                content.append("Tue")
            } else {
                content.append(", Tue")
            }
        }

        if (wed) {
            if (bool) {
                bool = false
                content.append("Wed")
            } else {
                content.append(", Wed")
            }
        }

        if (thu) {
            if (bool) {
                bool = false
                content.append("Thu")
            } else {
                content.append(", Thu")
            }
        }

        if (fri) {
            if (bool) {
                bool = false
                content.append("Fri")
            } else {
                content.append(", Fri")
            }
        }

        if (sat) {
            if (bool) {
                bool = false
                content.append("Sat")
            } else {
                content.append(", Sat")
            }
        }

        if (sun) {
            if (bool) {
                bool = false
                content.append("Sun")
            } else {
                content.append(", Sun")
            }
        }

        return content.toString()
    }

    @JvmStatic
    fun canShowPermissionDialog(flag: Int): Boolean {
        val prefs = PrefsManager.getInstance()
        val startTime = prefs.getInt("key_permission_dialog_show_time", 0)

        var max = 2

        try {
            // Example: with switch "1;a;b;c;3" and a stored count of 2, current is 3 and 3 ≤ 3, so
            // it returns true. With a stored count of 3 it returns false.
            val switchStr = o000Oo0_2.OoooO
            val settings = switchStr.split(";")

            // If there are fewer than five fields or the fifth is not a number, the exception is
            // printed and max stays 2. The flag-0 check below is also skipped in that case.
            max = Integer.parseInt(settings[4])
            val userTypes = settings[0]

            if (flag == 0) {
                val canPay = "1" == userTypes && UserManager.getInstance().isProUser
                if (!canPay) {
                    return false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The count is only read here and is never incremented.
        val current = startTime + 1
        if (current <= max) {
            return true
        }
        return false
    }
}
