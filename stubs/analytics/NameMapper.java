// Stand-in for Firebase Measurement's event and parameter name mapping: the name at the same place in the other list,
// or the name itself.
package analytics;

public final class NameMapper {
    private NameMapper() {
    }

    public static String map(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return name;
    }
}
