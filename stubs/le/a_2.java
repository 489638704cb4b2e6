// Stand-in for Firebase Measurement's event and parameter name mapping (the bundled code names it le.a_2): the name
// at the same place in the other list, or the name itself.
package le;

public final class a_2 {
    private a_2() {
    }

    public static String o(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return name;
    }
}
