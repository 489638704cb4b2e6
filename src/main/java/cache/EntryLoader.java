/*
 * Contract for producing the CacheValue belonging to a CacheKey.
 */
package cache;

import imaging.CacheKey;
import imaging.CacheValue;

public interface EntryLoader {
    CacheValue loadEntry(CacheKey cacheKey);
}
