// Stand-in for the photo-filter library's ThumbnailsManager: the static thumbnail lists.
package filter;

import java.util.ArrayList;
import java.util.List;

public class FilterStore {
    public static List<FilterModel> all = new ArrayList<>();
    public static List<FilterModel> visible = new ArrayList<>();
}
