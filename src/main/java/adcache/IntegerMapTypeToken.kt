/*
 * Carries the Map<String, Int> type so Gson can decode ad-count maps.
 */
package adcache

import com.google.gson.reflect.TypeToken

class IntegerMapTypeToken : TypeToken<Map<String, Int>>() {
}
