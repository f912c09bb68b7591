/*
 * Chooses A/B test variants and reads feature switches from delimited strings in fields of
 * o000Oo0_2. Each pick function returns its cached preference value when one exists, with -1
 * meaning no choice yet. Otherwise it splits its config into integer weights, draws a random
 * number across their sum, and stores the winning index so every later call returns the same plan.
 * The switch functions parse "1" flags on each call, store nothing, and turn any parse or index
 * failure into false.
 */
package app.background2

import app.analytics.EventLogger
import com.android.billingclient.api.o000Oo0_2
import java.util.Random

/**
 * Returns 0 or 1, drawn once by weight from the first two comma-separated entries of
 * o000Oo0_2.OoooOoO and then cached under KEY_PLAN_38. Nothing here is caught, so fewer than two
 * entries, a non-number or weights summing to zero throw to the caller.
 */
fun pickPlan38(): Int {
    if (PrefsManager.getInstance().getInt("KEY_PLAN_38", -1) != -1) {
        return PrefsManager.getInstance().getInt("KEY_PLAN_38", -1)
    }
    // 生成0到总数-1的随机数。如果小于前者是A方案，否则是B方案
    val plan38Config = (o000Oo0_2.OoooOoO).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val planAStr = plan38Config[0]
    val planBStr = plan38Config[1]
    val planAFloat = planAStr.toInt()
    val planBFloat = planBStr.toInt()
    val sum = planAFloat + planBFloat
    // Example: config "3,1" gives sum 4, so draws 0, 1 and 2 pick plan 0 and a draw of 3 picks
    // plan 1, a 75/25 split.
    val rdm = Random().nextInt(sum)
    if (rdm < planAFloat) {
        PrefsManager.getInstance().putInt("KEY_PLAN_38", 0)
        return 0
    } else {
        PrefsManager.getInstance().putInt("KEY_PLAN_38", 1)
        return 1
    }

}

/**
 * Same weighted 0/1 draw, cached under KEY_PERMISSION_GUIDE_PLAN_39, but a weight that is missing
 * or not a number falls back to 1, and the chosen plan is logged once as event AB_0 or AB_1.
 */
fun pickPermissionGuidePlan39(): Int {
    if (PrefsManager.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_39", -1) != -1) {
        return PrefsManager.getInstance().getInt("KEY_PERMISSION_GUIDE_PLAN_39", -1)
    }
    // 生成0到总数-1的随机数。如果小于前者是A方案，否则是B方案
    val plan39Config = (o000Oo0_2.Ooooo00).split(",").toTypedArray()
    var planAFloat = 1
    try {
        planAFloat = plan39Config[0].toInt()
    } catch (e: Exception) {

    }
    var planBFloat = 1
    try {
        planBFloat = plan39Config[1].toInt()
    } catch (e: Exception) {

    }
    val sum = planAFloat + planBFloat
    val rdm = Random().nextInt(sum)
    if (rdm < planAFloat) {
        PrefsManager.getInstance().putInt("KEY_PERMISSION_GUIDE_PLAN_39", 0)
        EventLogger.logEvent("AB_0")
        return 0
    } else {
        PrefsManager.getInstance().putInt("KEY_PERMISSION_GUIDE_PLAN_39", 1)
        EventLogger.logEvent("AB_1")
        return 1
    }

}

/**
 * Same draw and failure behavior as pickPlan38, weighted by o000Oo0_2.Oooo000 and cached under
 * KEY_PLAY_PLAN.
 */
fun pickPlayPlan(): Int {
    if (PrefsManager.getInstance().getInt("KEY_PLAY_PLAN", -1) != -1) {
        return PrefsManager.getInstance().getInt("KEY_PLAY_PLAN", -1)
    }
    // 生成0到总数-1的随机数。如果小于前者是A方案，否则是B方案
    val plan39Config = (o000Oo0_2.Oooo000).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val planAStr = plan39Config[0]
    val planBStr = plan39Config[1]
    val planAFloat = planAStr.toInt()
    val planBFloat = planBStr.toInt()
    val sum = planAFloat + planBFloat
    val rdm = Random().nextInt(sum)
    if (rdm < planAFloat) {
        PrefsManager.getInstance().putInt("KEY_PLAY_PLAN", 0)
        return 0
    } else {
        PrefsManager.getInstance().putInt("KEY_PLAY_PLAN", 1)
        return 1
    }
}

/**
 * Same draw and failure behavior as pickPlan38, weighted by o000Oo0_2.Oooo0o and cached under
 * KEY_PLAN_1_2_5.
 */
fun pickPlan125(): Int {
    if (PrefsManager.getInstance().getInt("KEY_PLAN_1_2_5", -1) != -1) {
        return PrefsManager.getInstance().getInt("KEY_PLAN_1_2_5", -1)
    }
    // 生成0到总数-1的随机数。如果小于前者是A方案，否则是B方案
    val plan39Config = (o000Oo0_2.Oooo0o).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val planAStr = plan39Config[0]
    val planBStr = plan39Config[1]
    val planAFloat = planAStr.toInt()
    val planBFloat = planBStr.toInt()
    val sum = planAFloat + planBFloat
    val rdm = Random().nextInt(sum)
    if (rdm < planAFloat) {
        PrefsManager.getInstance().putInt("KEY_PLAN_1_2_5", 0)
        return 0
    } else {
        PrefsManager.getInstance().putInt("KEY_PLAN_1_2_5", 1)
        return 1
    }
}

/**
 * Entry 0 is the general switch; when isWeChat is true, entry 1 must also be "1". A missing entry
 * makes the indexing throw, which is caught and yields false.
 */
fun isNotificationEnabled(isWeChat: Boolean): Boolean {
    try {
        val notificationSwitchConfig =
            (o000Oo0_2.o000oOoO).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val companyOpen = "1" == notificationSwitchConfig[0]
        if (isWeChat) {
            return "1" == notificationSwitchConfig[1] && companyOpen
        }
        return companyOpen
    } catch (e: Exception) {

    }
    return false
}

/**
 * Picks one of six plans by weight and caches it under KEY_PLAN_30. Fewer than six entries, a
 * non-number or a zero sum all end in a return of 0 that is not stored, so the next call draws
 * again.
 */
fun pickWeekYearModePlan(): Int {
    if (PrefsManager.getInstance().getInt("KEY_PLAN_30", -1) != -1) {
        return PrefsManager.getInstance().getInt("KEY_PLAN_30", -1)
    }
    // 逗号分隔的各方案权重，按权重随机选取方案
    val weekYearModePlanConfig =
        (o000Oo0_2.OoooO00).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    try {
        if (weekYearModePlanConfig.size >= 6) {
            val sum = weekYearModePlanConfig.sumOf { it.toInt() }
            // randNum runs from 1 to sum and is matched against running totals; zero weights are
            // skipped and never win. Example: "1,0,2,0,0,1" gives sum 4, so 1 picks plan 0, 2 or 3
            // pick plan 2, and 4 picks plan 5.
            val randNum = Random().nextInt(sum) + 1
            var currentCount = 0
            weekYearModePlanConfig.forEachIndexed { i, it ->
                val planCount = it.toInt()
                if (planCount == 0) return@forEachIndexed
                currentCount += planCount
                if (randNum <= currentCount) {
                    return when (i) {
                        0 -> {
                            PrefsManager.getInstance().putInt("KEY_PLAN_30", 0)
                            0
                        }
                        1 -> {
                            PrefsManager.getInstance().putInt("KEY_PLAN_30", 1)
                            1
                        }
                        2 -> {
                            PrefsManager.getInstance().putInt("KEY_PLAN_30", 2)
                            2
                        }
                        3 -> {
                            PrefsManager.getInstance().putInt("KEY_PLAN_30", 3)
                            3
                        }
                        4 -> {
                            PrefsManager.getInstance().putInt("KEY_PLAN_30", 4)
                            4
                        }
                        5 -> {
                            PrefsManager.getInstance().putInt("KEY_PLAN_30", 5)
                            5
                        }
                        else -> 0
                    }
                }
            }
            return 0
        }
    } catch (ignore: Exception) {

    }
    return 0
}

/**
 * Flags are separated by semicolons and indexed directly by position; a negative or out-of-range
 * position is caught and yields false.
 */
fun isRewardDialogEnabled(position: Int): Boolean {
    try {
        val rewardCouponSwitchConfig =
            (o000Oo0_2.OoooOo0).split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        return "1" == rewardCouponSwitchConfig[position]
    } catch (e: Exception) {

    }
    return false
}

/**
 * True only when entries 0 and 2 of the config read by isNotificationEnabled are both "1"; entry 1
 * is not consulted here.
 */
fun isNotificationSwitchOn(): Boolean {
    try {
        val notificationSwitchConfig =
            (o000Oo0_2.o000oOoO).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val planAStr = notificationSwitchConfig[0]
        val planBStr = notificationSwitchConfig[2]
        return "1" == planAStr && "1" == planBStr
    } catch (e: Exception) {

    }
    return false
}
