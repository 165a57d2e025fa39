/*
 * Turns escaped JSON text from HTTP logs into readable, tab-indented text. unescape first resolves
 * backslash escapes, and format then breaks lines at commas and brackets. Neither method parses
 * JSON, so string contents are handled the same as structure.
 */
package app.network.log;

public class JsonFormatter {
    /**
     * Writes one tab per level; zero or a negative count writes nothing.
     */
    private static void appendIndent(StringBuilder sb, int count) {
        for (int n = 0; n < count; n++) {
            sb.append('\t');
        }
    }

    // Resolves backslash escapes, including \\uXXXX sequences.
    public static String unescape(String str) {
        // i always points at the next unread character: an escape advances it past the backslash
        // and its letter, and each hex digit advances it by one more.
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer(length);
        int i = 0;
        while (i < length) {
            int next = i + 1;
            char c = str.charAt(i);
            if (c == '\\') {
                i = next + 1;
                // A backslash as the last character makes charAt run past the end and throw
                // StringIndexOutOfBoundsException.
                char escaped = str.charAt(next);
                if (escaped == 'u') {
                    int digits = 0;
                    int code = 0;
                    while (digits < 4) {
                        escaped = str.charAt(i);
                        hexDigit: switch (escaped) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                code = (code << 4) + escaped - '0';
                                break;
                            default:
                                switch (escaped) {
                                    case 'A':
                                    case 'B':
                                    case 'C':
                                    case 'D':
                                    case 'E':
                                    case 'F':
                                        code = (code << 4) + 10 + escaped - 'A';
                                        break;
                                    default:
                                        switch (escaped) {
                                            case 'a':
                                            case 'b':
                                            case 'c':
                                            case 'd':
                                            case 'e':
                                            case 'f':
                                                code = (code << 4) + 10 + escaped - 'a';
                                                break hexDigit;
                                            default:
                                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                                        }
                                }
                        }
                        digits++;
                        i++;
                    }
                    stringBuffer.append((char) code);
                } else {
                    // Only t, r, n and f are mapped to control characters; any other escaped
                    // character, such as a quote, slash, backslash or b, is kept as the character
                    // itself.
                    if (escaped == 't') {
                        escaped = '\t';
                    } else if (escaped == 'r') {
                        escaped = '\r';
                    } else if (escaped == 'n') {
                        escaped = '\n';
                    } else if (escaped == 'f') {
                        escaped = '\f';
                    }
                    stringBuffer.append(escaped);
                }
            } else {
                stringBuffer.append(c);
                i = next;
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Null or empty input returns an empty string. For {"a":1,"b":[2]} the result is "{", then tab
     * "a":1, then tab "b":[, then two tabs 2, then tab "]", then "}", each on its own line.
     */
    public static String format(String str) {
        if (str == null || "".equals(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int level = 0;
        char previous = '\0';
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Commas and brackets inside string values are not told apart from structure, so they
            // also break the line.
            if (c == ',') {
                sb.append(c);
                // an escaped comma stays on the same line
                if (previous != '\\') {
                    sb.append('\n');
                    appendIndent(sb, level);
                }
            } else if (c == '[' || c == '{') {
                sb.append(c);
                sb.append('\n');
                level++;
                appendIndent(sb, level);
            } else if (c == ']' || c == '}') {
                sb.append('\n');
                // Extra closing brackets push level below zero; indentation then stays empty
                // instead of failing.
                level--;
                appendIndent(sb, level);
                sb.append(c);
            } else {
                sb.append(c);
            }
            previous = c;
        }
        return sb.toString();
    }
}
