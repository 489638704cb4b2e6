// Stands in for an unidentified bundled library type as the R8 string outline in n0_2 names it: something that gives
// its text.
package text;

public interface TextSource {
    String getText();
}
