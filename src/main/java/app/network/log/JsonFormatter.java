package app.network.log;

public class JsonFormatter {
    /**
     * A count of zero or less appends nothing, so negative depth produces no indentation.
     */
    private static void appendIndent(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            sb.append('\t');
        }
    }

    // Resolves backslash escapes, including \\uXXXX sequences.
    public static String unescape(String str) {
        int length = str.length();
        StringBuffer stringBuffer = new StringBuffer(length);
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            char charAt = str.charAt(i);
            if (charAt == '\\') {
                i = i2 + 1;
                char charAt2 = str.charAt(i2);
                if (charAt2 == 'u') {
                    int i3 = 0;
                    int i4 = 0;
                    while (i3 < 4) {
                        charAt2 = str.charAt(i);
                        hexDigit: switch (charAt2) {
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
                                // 48 is '0', 65 is 'A' and 97 is 'a'; for letters, adding 10 maps
                                // them to 10..15.
                                i4 = (i4 << 4) + charAt2 - 48;
                                break;
                            default:
                                switch (charAt2) {
                                    case 'A':
                                    case 'B':
                                    case 'C':
                                    case 'D':
                                    case 'E':
                                    case 'F':
                                        i4 = (i4 << 4) + 10 + charAt2 - 65;
                                        break;
                                    default:
                                        switch (charAt2) {
                                            case 'a':
                                            case 'b':
                                            case 'c':
                                            case 'd':
                                            case 'e':
                                            case 'f':
                                                i4 = (i4 << 4) + 10 + charAt2 - 97;
                                                break hexDigit;
                                            default:
                                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                                        }
                                }
                        }
                        i3++;
                        i++;
                    }
                    stringBuffer.append((char) i4);
                } else {
                    // Only t, r, n and f are translated. Any other escaped character is kept as
                    // is, so \" gives " and \\ gives a single backslash.
                    if (charAt2 == 't') {
                        charAt2 = '\t';
                    } else if (charAt2 == 'r') {
                        charAt2 = '\r';
                    } else if (charAt2 == 'n') {
                        charAt2 = '\n';
                    } else if (charAt2 == 'f') {
                        charAt2 = '\f';
                    }
                    stringBuffer.append(charAt2);
                }
            } else {
                stringBuffer.append(charAt);
                i = i2;
            }
        }
        return stringBuffer.toString();
    }

    /**
     * This is a character-level pretty printer. Commas and brackets inside string values are also
     * broken onto new lines, except a comma directly after a backslash.
     */
    public static String format(String str) {
        if (str == null || "".equals(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int level = 0;
        char previous = '\0';
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt == ',') {
                sb.append(charAt);
                // an escaped comma stays on the same line
                if (previous != '\\') {
                    sb.append('\n');
                    appendIndent(sb, level);
                }
            } else if (charAt == '[' || charAt == '{') {
                sb.append(charAt);
                sb.append('\n');
                level++;
                appendIndent(sb, level);
            } else if (charAt == ']' || charAt == '}') {
                // An unmatched closer can drive level below zero; indentation then stays empty
                // until it climbs back.
                sb.append('\n');
                level--;
                appendIndent(sb, level);
                sb.append(charAt);
            } else {
                sb.append(charAt);
            }
            previous = charAt;
        }
        return sb.toString();
    }
}
