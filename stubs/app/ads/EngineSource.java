// Stand-in for the shaded Tink EngineFactory wrapper bundled with Google Mobile Ads (the bundled code names it
// app.ads.EngineSource): makes a JCE engine (a Cipher, Mac, ...) for an algorithm, from a provider or the default.
package app.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface EngineSource {
    Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
