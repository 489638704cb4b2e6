// Stand-in for an unidentified library-internal item type that the bundled list helper (ParcelAndStringUtils.addToLists)
// collects.
package lists;

public final class ListItem {
}
