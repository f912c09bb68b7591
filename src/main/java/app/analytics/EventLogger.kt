/*
 * Sends analytics events through AnalyticsHolder's shared FirebaseAnalytics instance, first
 * replaying any logs cached in RingRepository. Each entry point builds its own parameter map.
 * Then, under the shared lock, it reads all cached logs, sends each as its own event, sends the
 * new event, and deletes exactly the logs it read. Holding the lock across read, send and delete
 * keeps two callers from replaying the same cached logs. Any exception is swallowed, including the
 * one from a null event name; deleteLogs is then never reached, so the cache stays for a later
 * call.
 */
package app.analytics

import android.os.Bundle
import android.text.TextUtils
import com.quarolor.fantasy.today.statistics.utils.UserManager
import java.util.HashMap
import app.dao.RingRepository
import app.strings.StringDecoder2

/**
 * 事件记录助手
 * 自动上报
 */
object EventLogger {
    /**
     * Only the cache replay, send and delete run under this lock; parameter maps and the user type
     * are built before it is taken.
     */
    @JvmField
    val lock = Any()

    /**
     * 无参数 事件记录
     */
    @JvmStatic
    fun logEvent(eventName: String?) {
        try {
            synchronized(lock) {

                // 先发缓存
                val data = RingRepository.getAllLogs()
                data.forEach {

                    // In this variant cached logs are sent by name only, with an empty Bundle, so
                    // their stored pairs are not attached.
                    AnalyticsHolder.getInstance().logEvent(it.name!!, Bundle())

                }

                // 事件记录
                AnalyticsHolder.getInstance().logEvent(eventName!!, Bundle())

                // 清除缓存
                RingRepository.deleteLogs(data)
            }
        } catch (e: Exception) {
            // 上报失败时忽略
        }
    }

    /**
     * 一个参数 事件记录
     */
    @JvmStatic
    fun logEventWithParam(eventName: String?, p1: String, p2: String) {
        try {
            val params = HashMap<String, String>()
            params[p1] = p2

            val userType = UserManager.getInstance().getUserType()
            // The user type goes into params under a decoded key, so the new event carries p1→p2
            // plus the user type; if p1 equals that key, the user type replaces p2.
            params[StringDecoder2.decode(4518768186000237733)] =
                userType


            synchronized(lock) {
                // 先发缓存
                val data = RingRepository.getAllLogs()
                data.forEach {


                    val p = HashMap<String, String>()

                    // A1/A2 is always copied, then at most one more pair: the first of A3/A4,
                    // A5/A6, A7/A8 whose key and value are both non-empty. Example: A3 empty,
                    // A5="x", A6="y" gives p = {A1:A2, x:y}.
                    p[it.getA1()] = it.getA2()

                    if (!TextUtils.isEmpty(it.getA3()) && !TextUtils.isEmpty(it.getA4())) {
                        p[it.getA3()] = it.getA4()
                    } else if (!TextUtils.isEmpty(it.getA5()) && !TextUtils.isEmpty(it.getA6())) {
                        p[it.getA5()] = it.getA6()
                    } else if (!TextUtils.isEmpty(it.getA7()) && !TextUtils.isEmpty(it.getA8())) {
                        p[it.getA7()] = it.getA8()
                    }


                    // Cached events are tagged with the current caller's user type, not one stored
                    // with the log.
                    p[StringDecoder2.decode(4518767726438737061)] = userType


                    AnalyticsHolder.getInstance().logEvent(it.name!!, Bundle().apply {
                        // The A1/A2 pair is attached when both are non-null; the cached pairs
                        // and user type collected in p are attached as well.
                        if (it.getA1() != null && it.getA2() != null) {
                            putString(it.getA1(), it.getA2())
                        }
                        // p is applied after the explicit A1/A2 put, so for a shared key the value
                        // from p is what remains.
                        p.forEach { (k, v) -> putString(k, v) }

                    })

                }

                // 事件记录
                AnalyticsHolder.getInstance().logEvent(eventName!!, Bundle().apply {
                    // params is applied after this put and already holds p1, so for any repeated
                    // key the value in params is the one that stays.
                    putString(p1, p2)
                    params.forEach { (k, v) -> putString(k, v) }
                })

                // 清除缓存
                RingRepository.deleteLogs(data)
            }

        } catch (e: Exception) {
            // 上报失败时忽略
        }
    }

    /**
     * 两个参数 事件记录
     */
    @JvmStatic
    fun logEventWithTwoParams(
        eventName: String?,
        p1: String,
        p2: String,
        p3: String,
        p4: String
    ) {
        try {

            val params = HashMap<String, String>()
            params[p1] = p2
            // If p3 equals p1, this put replaces p2 with p4, and the Bundle below ends the same
            // way.
            params[p3] = p4

            val userType = UserManager.getInstance().getUserType()
            params[StringDecoder2.decode(4518768714281215141)] =
                userType


            synchronized(lock) {
                // 先发缓存
                val data = RingRepository.getAllLogs()
                data.forEach {

                    val p = HashMap<String, String>()

                    p[it.getA1()] = it.getA2()

                    if (!TextUtils.isEmpty(it.getA3()) && !TextUtils.isEmpty(it.getA4())) {
                        p[it.getA3()] = it.getA4()
                    } else if (!TextUtils.isEmpty(it.getA5()) && !TextUtils.isEmpty(it.getA6())) {
                        p[it.getA5()] = it.getA6()
                    } else if (!TextUtils.isEmpty(it.getA7()) && !TextUtils.isEmpty(it.getA8())) {
                        p[it.getA7()] = it.getA8()
                    }

                    p[StringDecoder2.decode(4518768254719714469)] = userType


                    AnalyticsHolder.getInstance().logEvent(it.name!!, Bundle().apply {
                        // Both pairs are attached together when all four fields are non-null;
                        // the cached pairs and user type collected in p are attached as well.
                        if (it.getA1() != null && it.getA2() != null && it.getA3() != null && it.getA4() != null) {
                            // Unlike p, which takes at most one of the A3..A8 pairs and only when
                            // non-empty, this block puts A3/A4 whenever all four fields are
                            // non-null, even if they are empty.
                            putString(it.getA1(), it.getA2())
                            putString(it.getA3(), it.getA4())
                        }
                        p.forEach { (k, v) -> putString(k, v) }

                    })

                }

                // 事件记录
                AnalyticsHolder.getInstance().logEvent(eventName!!, Bundle().apply {
                    putString(p1, p2)
                    putString(p3, p4)
                    params.forEach { (k, v) -> putString(k, v) }
                })

                // 清除缓存
                RingRepository.deleteLogs(data)
            }

        } catch (e: Exception) {
            // 上报失败时忽略
        }
    }

    /**
     * 四个参数 事件记录
     */
    @JvmStatic
    fun logEventWithFourParams(
        eventName: String?,
        p1: String,
        p2: String,
        p3: String,
        p4: String,
        p5: String,
        p6: String,
        p7: String,
        p8: String,
    ) {
        try {
            val params = HashMap<String, String>()
            params[p1] = p2
            params[p3] = p4
            params[p5] = p6
            // A repeated key keeps the later pair; for example p1 equal to p5 leaves p6 in params.
            params[p7] = p8
            val userType = UserManager.getInstance().getUserType()
            params[StringDecoder2.decode(4518769805202908325)] =
                userType


            synchronized(lock) {
                // 先发缓存
                val data = RingRepository.getAllLogs()
                data.forEach {

                    // Unlike the other parameterised methods, p gets no user-type entry here, so
                    // cached logs replayed by this method carry no user type.
                    val p = HashMap<String, String>()

                    p[it.getA1()] = it.getA2()

                    if (!TextUtils.isEmpty(it.getA3()) && !TextUtils.isEmpty(it.getA4())) {
                        p[it.getA3()] = it.getA4()
                    } else if (!TextUtils.isEmpty(it.getA5()) && !TextUtils.isEmpty(it.getA6())) {
                        p[it.getA5()] = it.getA6()
                    } else if (!TextUtils.isEmpty(it.getA7()) && !TextUtils.isEmpty(it.getA8())) {
                        p[it.getA7()] = it.getA8()
                    }


                    AnalyticsHolder.getInstance().logEvent(it.name!!, Bundle().apply {
                        // The four pairs are attached together when all eight fields are
                        // non-null; the cached pairs collected in p are attached as well.
                        if (it.getA1() != null && it.getA2() != null && it.getA3() != null && it.getA4() != null
                            && it.getA5() != null && it.getA6() != null && it.getA7() != null && it.getA8() != null
                        ) {
                            // Empty strings pass this check; only nulls block the four explicit
                            // puts.
                            putString(it.getA1(), it.getA2())
                            putString(it.getA3(), it.getA4())
                            putString(it.getA5(), it.getA6())
                            putString(it.getA7(), it.getA8())
                        }
                        p.forEach { (k, v) -> putString(k, v) }

                    })

                }

                // 事件记录
                AnalyticsHolder.getInstance().logEvent(eventName!!, Bundle().apply {
                    putString(p1, p2)
                    putString(p3, p4)
                    putString(p5, p6)
                    putString(p7, p8)
                    // Because params is applied last, each key ends with its value from params,
                    // which also adds the user type.
                    params.forEach { (k, v) -> putString(k, v) }
                })

                // 清除缓存
                RingRepository.deleteLogs(data)
            }

        } catch (e: Exception) {
            // 上报失败时忽略
        }
    }
}
