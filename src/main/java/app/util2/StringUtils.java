package app.util2;

/**
 * Cleans the user-given device name before it is reported.
 */
public class StringUtils {

    /** Keeps letters, digits, spaces and the separators - _ . ' of a name. */
    public static String filterName(String name) {
        // Null passes through as null rather than becoming "".
        if (name == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // isLetterOrDigit accepts letters and digits of any script. Tabs and newlines are
            // dropped because only ' ' counts as a space.
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '-' || c == '_' || c == '.' || c == '\'') {
                builder.append(c);
            }
        }
        // Trimming after filtering removes spaces left at the ends by dropped characters, for
        // example "  #Bob's phone!" becomes "Bob's phone". The result may be "".
        return builder.toString().trim();
    }

    /** Collapses runs of white space into one space. */
    public static String formatName(String name) {
        // \s+ also matches tabs and newlines, so "a \t\n b" becomes "a b".
        return name == null ? null : name.trim().replaceAll("\\s+", " ");
    }
}
