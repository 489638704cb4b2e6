/*
 * Contract for a keyed CacheValue store: put, get, remove, last key, loaded flag, its Loader and
 * the backing HashMap.
 */
package cache;

import imaging.CacheKey;
import imaging.CacheValue;

import java.util.HashMap;

import loading.Loader;

public interface EntryStore {
    void putEntry(CacheKey cacheKey, CacheValue cacheValue);

    void removeEntry(CacheKey cacheKey);

    Loader getLoader();

    CacheValue getEntry(CacheKey cacheKey);

    CacheKey getLastKey();

    boolean isLoaded();

    HashMap<CacheKey, CacheValue> getEntries();
}
