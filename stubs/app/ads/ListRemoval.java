// Stand-in for the shaded Guava Iterables.slowRemoveIfForRemainingElements bundled with Google Mobile Ads (the bundled
// code names it app.ads.ListRemoval; Guava's own is private).
package app.ads;

import com.google.common.base.Predicate;

import java.util.List;

public final class ListRemoval {
    private ListRemoval() {
    }

    /** Removes the matching elements after from, then the range [to, from) already judged. */
    public static void slowRemoveIfForRemainingElements(List list, Predicate predicate, int to, int from) {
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
