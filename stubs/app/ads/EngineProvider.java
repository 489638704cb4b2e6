// Stand-in for the shaded Tink engine-factory interface bundled with Google Mobile Ads (the bundled code names it
// app.ads.EngineProvider): makes a JCE engine for an algorithm.
package app.ads;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineProvider {
    Object getValue(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
