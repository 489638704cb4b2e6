// Stand-in for the key type of an unidentified bundled library's entry cache (cache/EntryLoader, cache/EntryStore
// name it); no member of it is used.
package imaging;

public interface CacheKey {
}
