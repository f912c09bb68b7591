/*
 * Gson type token for decoding a slot-keyed map of AdMessage configs.
 */
package ads.model.info

import com.google.gson.reflect.TypeToken
import com.quarolor.fantasy.today.adplatform.beans.AdMessage

class AdMapType : TypeToken<Map<String?, AdMessage?>?>()
