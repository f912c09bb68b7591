/*
 * Copies the entries of a WorkManager Data object into a new Android Bundle. It picks the Bundle
 * setter by the exact runtime class of each value. Null values and unmatched types are left out.
 * An exception ends the copy early, and the Bundle built so far is still returned.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;

import java.util.Map;

public final class DataBundleConverter {
    /**
     * Classes are compared exactly, so any type not listed below is dropped without notice.
     */
    public static Bundle toBundle(@NonNull Data data) {
        Bundle bundle = new Bundle();
        try {
            for (Map.Entry<String, Object> entry : data.getKeyValueMap().entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // A null value has no runtime class and is skipped.
                if (value == null) {
                    continue;
                }
                Class<?> valueClass = value.getClass();
                if (valueClass == Boolean.class) {
                    bundle.putBoolean(key, (boolean) value);
                } else if (valueClass == Byte.class) {
                    bundle.putByte(key, (byte) value);
                } else if (valueClass == Integer.class) {
                    bundle.putInt(key, (int) value);
                } else if (valueClass == Long.class) {
                    bundle.putLong(key, (long) value);
                } else if (valueClass == Float.class) {
                    bundle.putFloat(key, (float) value);
                } else if (valueClass == Double.class) {
                    bundle.putDouble(key, (double) value);
                } else if (valueClass == String.class) {
                    bundle.putString(key, (String) value);
                } else if (valueClass == Boolean[].class || valueClass == boolean[].class) {
                    bundle.putBooleanArray(key, value instanceof boolean[] ? (boolean[]) value : data.getBooleanArray(key));
                } else if (valueClass == Byte[].class || valueClass == byte[].class) {
                    bundle.putByteArray(key, value instanceof byte[] ? (byte[]) value : data.getByteArray(key));
                } else if (valueClass == Integer[].class || valueClass == int[].class) {
                    bundle.putIntArray(key, value instanceof int[] ? (int[]) value : data.getIntArray(key));
                } else if (valueClass == Long[].class || valueClass == long[].class) {
                    bundle.putLongArray(key, value instanceof long[] ? (long[]) value : data.getLongArray(key));
                } else if (valueClass == Float[].class || valueClass == float[].class) {
                    bundle.putFloatArray(key, value instanceof float[] ? (float[]) value : data.getFloatArray(key));
                } else if (valueClass == Double[].class || valueClass == double[].class) {
                    bundle.putDoubleArray(key, value instanceof double[] ? (double[]) value : data.getDoubleArray(key));
                } else if (valueClass == String[].class) {
                    bundle.putStringArray(key, (String[]) value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }
}
