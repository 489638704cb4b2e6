// Stands in for an unidentified bundled library type as the R8 string outline in DiscardImageListener names it: something that gives
// its text.
package text;

public interface TextSource {
    String getText();
}
