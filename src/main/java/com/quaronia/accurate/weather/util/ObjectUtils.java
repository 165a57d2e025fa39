/*
 * Static null-tolerant helpers for comparison, equality, hashing, null checks and string
 * conversion. The constructor throws, so no instance can be made even through reflection.
 */
package com.quaronia.accurate.weather.util;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * {@link java.util.Objects}的兼容库
 */
public class ObjectUtils {
    private ObjectUtils() {
        throw new AssertionError("No java.util.Objects instances for you!");
    }

    public static <T> int compare(T a, T b, Comparator<? super T> c) {
        // Identical references, including two nulls, give 0 without calling the comparator; in
        // every other case the comparator must cope with a null.
        return (a == b) ? 0 : c.compare(a, b);
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal, and a null never equals a non-null; otherwise the result comes from
        // a's equals.
        return (a == b) || (a != null && a.equals(b));
    }

    public static int hashAll(Object... values) {
        // Order matters: hashAll(a, b) and hashAll(b, a) generally differ.
        return Arrays.hashCode(values);
    }

    public static int hashCodeOf(Object o) {
        return o != null ? o.hashCode() : 0;
    }

    public static <T> T requireNonNullRef(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> T requireNonNullSupplied(T obj, Supplier<String> messageSupplier) {
        // The supplier runs only when obj is null, so building the message costs nothing on the
        // normal path. API 24 is required because of java.util.function.Supplier.
        if (obj == null) throw new NullPointerException(messageSupplier.get());
        return obj;
    }

    public static String toStringOf(Object o) {
        return String.valueOf(o);
    }

    public static String toStringOrDefault(Object o, String defaultStr) {
        // For a null object this returns defaultStr as given, while toStringOf returns the text
        // "null".
        return o != null ? o.toString() : defaultStr;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean nonNull(Object obj) {
        return obj != null;
    }

}
