/*
 * Gson type token that incrementCount uses to parse the mutable per-slot count map.
 */
package ads.model.info

import com.google.gson.reflect.TypeToken

internal class WriteCountMapType : TypeToken<Map<String?, Int?>?>()
