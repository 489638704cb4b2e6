// Stand-in for the item type that an unidentified bundled library's callback (callback/ImageItemHandler) receives; no
// member of it is used.
package imaging;

public interface ImageItem {
}
