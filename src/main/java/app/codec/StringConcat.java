/*
 * Builds a StringBuilder from alternating strings and ints, so ("a", 1, "b", 2, "c") gives a1b2c.
 */
package app.codec;

public final class StringConcat {
    public static StringBuilder joinParts(String s, int i, String s2, int i2, String s3) {
        return new StringBuilder().append(s).append(i).append(s2).append(i2).append(s3);
    }
}
