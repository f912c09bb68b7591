/*
 * Gives Gson the generic Map type for parsing the stored map.
 */
package app.ads.cache

import com.google.gson.reflect.TypeToken

 class MapTypeToken : TypeToken<Map<String?, String?>?>() {

}
