/*
 * Two static lists of FilterModel, shared by all code that uses this class. The starting capacity
 * of 10 does not limit how many entries they hold.
 */
package cache;

import java.util.ArrayList;
import java.util.List;

public class ImageCache {

    public static List<FilterModel> pendingImages = new ArrayList<>(10);

    public static List<FilterModel> cachedImages = new ArrayList<>(10);

}
