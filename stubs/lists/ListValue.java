// Stand-in for an unidentified library-internal value type that the bundled list helper (ParcelAndStringUtils.addToLists)
// collects and creates.
package lists;

public final class ListValue {
}
