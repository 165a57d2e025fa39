/*
 * Stores objects and lists as JSON strings in one private preferences file, using Gson to convert
 * and AppContext's context to open the file. Both read methods return null when the key is absent.
 * Both write methods use apply, so the write to disk happens asynchronously.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quaronia.accurate.weather.AppContext;

import java.util.Arrays;
import java.util.List;

public class SharedPrefsUtils {

    private static final String PREFS_NAME = "SaveUtils";

    public static <T> T getObject(String key, Class<T> objectType) {
        SharedPreferences pref = getPrefs(AppContext.getContext());
        String json = pref.getString(key, null);
        if (json != null) {
            // Malformed JSON here throws to the caller; getList instead catches it and returns
            // null.
            return new Gson().fromJson(json, objectType);
        }
        return null;
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    /**
     * The caller passes an array class such as Foo[].class, so Gson knows the element type. The
     * result wraps that array with Arrays.asList, which makes the list fixed-size: add and remove
     * throw.
     */
    public static <T> List<T> getList(String key, Class<T[]> objectType) {
        SharedPreferences pref = getPrefs(AppContext.getContext());
        String json = pref.getString(key, null);
        if (json != null) {
            try {
                T[] array = new Gson().fromJson(json, objectType);
                return Arrays.asList(array);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static <T> void putObject(String key, T data) {
        SharedPreferences.Editor editor = getEditor(AppContext.getContext());
        // toJson accepts a null data argument and stores the text "null".
        editor.putString(key, new Gson().toJson(data)).apply();
    }

    public static <T> void putList(String key, List<T> data) {
        SharedPreferences.Editor editor = getEditor(AppContext.getContext());
        // Stored as a JSON array, which getList reads back when given the matching array class.
        editor.putString(key, new Gson().toJson(data)).apply();
    }

}
