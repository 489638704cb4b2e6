// Stand-in for the shaded Guava Sets.equalsImpl and hashCodeImpl bundled with Google Mobile Ads (the bundled code
// names them app.ads.SetUtils; Guava's own are not public): set equality and hash code by the Set contract.
package app.ads;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static boolean setEquals(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
