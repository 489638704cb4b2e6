// Stand-in for the shaded Guava Iterables.slowRemoveIfForRemainingElements bundled with Google Mobile Ads (R8 merged
// it into androidx.navigation.t_2; it is not an AndroidX Navigation class, and Guava's own is private).
package androidx.navigation;

import com.google.common.base.Predicate;

import java.util.List;

public final class t_2 {
    private t_2() {
    }

    /** Removes the matching elements after from, then the range [to, from) already judged. */
    public static void k(List list, Predicate predicate, int to, int from) {
        for (int n = list.size() - 1; n > from; n--) {
            if (predicate.apply(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = from - 1; n >= to; n--) {
            list.remove(n);
        }
    }
}
