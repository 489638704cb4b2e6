/*
 * Provides string helpers: concat joins two strings, and appendPosition appends the parser's
 * position description and then text to the builder and returns its contents.
 */
package app.codec;

import org.xmlpull.v1.XmlPullParser;

public final class XmlStrings {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }
}
