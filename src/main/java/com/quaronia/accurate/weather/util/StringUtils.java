/*
 * Small string helpers plus one decryption path. decryptDes Base64-decodes its input and decrypts
 * it with Triple DES, using the 24-byte key that getKeyBytes builds from getKeySource. It then
 * reads the bytes as UTF-8 and passes them through shiftBack; any failure yields null. The other
 * methods strip tags, format numbers for the default locale, test for blank text, and join or
 * split delimited lists.
 */
package com.quaronia.accurate.weather.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {

    private static final String VALUE = "b3pmZGtzYWpmc3RyPT0=";

    /**
     * Subtracts 3 from every char code, so "def" becomes "abc". A null src throws.
     */
    public static final String shiftBack(String src) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < src.length(); ++index) {
            builder.append((char) ((src.charAt(index) - 3)));
        }
        return builder.toString();
    }

    /**
     * The key length is fixed at 24 bytes: a longer source is cut, and a shorter one leaves the
     * tail as zeros. Any exception, including a null source, is printed, and the same unfilled
     * array is returned.
     */
    public static byte[] getKeyBytes() {
        byte[] keyBytes = new byte[24];
        try {
            byte[] sources = getKeySource();
            System.arraycopy(sources, 0, keyBytes, 0, Math.min(keyBytes.length, sources.length));
            return keyBytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyBytes;
    }

    public static String decryptDes(String src) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(getKeyBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The steps run in this order: Base64 decode the UTF-8 bytes of src, decrypt, decode
            // as UTF-8, then shiftBack. A null src throws inside the try, so the method returns
            // null.
            return shiftBack(new String(cipher.doFinal(Base64.decode(src.getBytes("UTF-8"), Base64.NO_WRAP)), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String stripHtmlTags(String src) {
        try {
            // Removes each run from "<" to the next ">", so "<b>Hi</b>" becomes "Hi". A null src
            // makes replaceAll throw, and then src is returned unchanged as null.
            return src.replaceAll("<[.[^>]]*>", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return src;
    }

    public static String formatNumber(int number) {
        try {
            // Adds grouping for the default locale: 1234567 becomes "1,234,567" in US English and
            // "1.234.567" in German.
            return NumberFormat.getNumberInstance(Locale.getDefault()).format(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(number);
    }

    public static boolean isBlank(String str) {
        // trim drops leading and trailing chars up to U+0020, so "  \t" counts as blank.
        return str == null || "".equals(str.trim());
    }

    /**
     * ["a", "b", "c"] gives "a;b;c" with no trailing separator; a null element is appended as
     * "null".
     */
    public static String joinWithSemicolon(List<String> list) {
        if (list == null || list.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static byte[] getKeySource() {
        try {
            String k = new String(Base64.decode(VALUE, Base64.NO_WRAP), "UTF-8");
            // Drops the last 6 characters of the decoded text; text shorter than 6 characters
            // makes substring throw.
            return k.substring(0, k.length() - 6).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static List<String> splitCsv(String str) {
        if (!isBlank(str)) {
            // String.split drops trailing empty parts and does not trim: "a, b," gives ["a", "
            // b"]. The list is fixed-size.
            return Arrays.asList(str.split(","));
        } else {
            return Collections.emptyList();
        }
    }
}
