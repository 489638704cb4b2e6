// Stand-in for the loader type of an unidentified bundled library's entry cache (cache/EntryStore names it); no
// member of it is used.
package loading;

public interface Loader {
}
