package listeners;

/**
 * Told of the sort order chosen for a draft's images: 0 name, 1 created, 2 modified, ascending; 3 to 5 the same,
 * descending.
 */
public interface SortListener {
    /**
     * sortType % 3 gives the key and sortType / 3 the direction. For example, 4 means created,
     * descending.
     */
    void onSortSelected(int sortType);
}
