/*
 * Static facade over the MMKV default instance for reading and writing typed values by key.
 * getInstance must run once before any other method, because it is the only place that sets the
 * shared store; until then each static method throws NullPointerException.
 */
package app.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class KeyValueStore {
    private static KeyValueStore instance;
    private static MMKV store;

    public static void clearAll() {
        store.clearAll();
    }

    /**
     * Missing keys read back as defaults: false, 0, 0.0, the empty string or the empty set, while
     * getParcelable returns null.
     */
    public static Boolean getBoolean(String str) {
        return store.decodeBool(str, false);
    }

    public static byte[] getBytes(String str) {
        return store.decodeBytes(str);
    }

    public static Double getDouble(String str) {
        return store.decodeDouble(str, 0.0d);
    }

    public static Float getFloat(String str) {
        return store.decodeFloat(str, 0.0F);
    }

    public static KeyValueStore getInstance() {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                if (instance == null) {
                    instance = new KeyValueStore();
                }
            }
        }
        // Checked outside the singleton lock, so a later call can still set the store if the first
        // one ran before MMKV was ready.
        if (store == null) {
            store = MMKV.defaultMMKV();
        }
        return instance;
    }

    public static Integer getInt(String str) {
        return store.decodeInt(str, 0);
    }

    public static Long getLong(String str) {
        return store.decodeLong(str, 0L);
    }

    public static Parcelable getParcelable(String str) {
        return store.decodeParcelable(str, null);
    }

    public static String getString(String str) {
        return store.decodeString(str, "");
    }

    public static Set<String> getStringSet(String str) {
        return store.decodeStringSet(str, Collections.emptySet());
    }

    /**
     * Picks the MMKV overload from the runtime type. Any other type, such as Short or a custom
     * object, is stored as its toString() text and must be read back with getString. A null value
     * fails every instanceof test and throws NullPointerException at toString().
     */
    public static void put(String str, Object obj) {
        if (obj instanceof String) {
            store.encode(str, (String) obj);
        } else if (obj instanceof Integer) {
            store.encode(str, (Integer) obj);
        } else if (obj instanceof Boolean) {
            store.encode(str, (Boolean) obj);
        } else if (obj instanceof Float) {
            store.encode(str, (Float) obj);
        } else if (obj instanceof Long) {
            store.encode(str, (Long) obj);
        } else if (obj instanceof Double) {
            store.encode(str, (Double) obj);
        } else if (obj instanceof byte[]) {
            store.encode(str, (byte[]) obj);
        } else {
            store.encode(str, obj.toString());
        }
    }

    public static void putParcelable(String str, Parcelable parcelable) {
        store.encode(str, parcelable);
    }

    public static void putStringSet(String str, Set<String> set) {
        store.encode(str, set);
    }

    public static void remove(String str) {
        store.removeValueForKey(str);
    }
}
