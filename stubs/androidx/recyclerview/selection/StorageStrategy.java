// Stands in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection, not served here):
// names the key type a tracker keeps; this stand-in keeps the selection in memory only.
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {
    private StorageStrategy() {
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>();
    }
}
