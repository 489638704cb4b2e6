// Stand-in for the value type of an unidentified bundled library's entry cache (cache/EntryLoader, cache/EntryStore
// name it); no member of it is used.
package imaging;

public interface CacheValue {
}
