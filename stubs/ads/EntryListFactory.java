// Stand-in for a list-building interface of the shaded ExoPlayer copy bundled with Google Mobile Ads (the bundled
// code names it ads.EntryListFactory).
package ads;

import java.util.List;

public interface EntryListFactory {
    List buildList(int code, MediaGroup group, int[] fields);
}
