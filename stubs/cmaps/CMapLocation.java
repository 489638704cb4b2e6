// Stand-in for iText 5's CMapLocation (OpenPDF, the served PDF library, has none): where a CMap named by a font is
// read from, handed back as a token reader over its bytes.
package cmaps;

import com.lowagie.text.pdf.PRTokeniser;

import java.io.IOException;

public interface CMapLocation {
    PRTokeniser loadCMap(String name) throws IOException;
}
