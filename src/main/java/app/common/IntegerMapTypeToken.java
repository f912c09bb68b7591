/*
 * Gson TypeToken that captures Map<Integer, Integer> for deserialising integer-keyed maps.
 */
package app.common;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class IntegerMapTypeToken extends TypeToken<Map<Integer, Integer>> {
    public IntegerMapTypeToken() {}
}
