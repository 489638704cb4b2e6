package billing.subscription;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import he.d0_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import pd.i_2;

import ud.h_2;

import zd.p_2;

@ud.e_2(c = "com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.RepositoryPremium$processPurchases$1", f = "RepositoryPremium.kt", l = {}, m = "invokeSuspend")
public final class PurchaseProcessingCoroutine extends h_2 implements p_2 {
    public final Set<Purchase> purchases;
    public final RepositoryPremium repository;

    public PurchaseProcessingCoroutine(Set<? extends Purchase> set, RepositoryPremium repositoryPremium, sd.d_2<? super PurchaseProcessingCoroutine> continuation) {
        super(2, (sd.d_2) continuation);
        this.purchases = (Set<Purchase>) set;
        this.repository = repositoryPremium;
    }

    @Override
    public final sd.d_2<i_2> a(Object obj, sd.d_2<?> continuation) {
        return (sd.d_2<i_2>) (sd.d_2) new PurchaseProcessingCoroutine(this.purchases, this.repository, (sd.d_2) continuation);
    }

    @Override
    public final Object k(Object obj) {
        d0_2.t(obj);
        vf.a_2.b_2 logger = vf.a_2.b;
        logger.a("processPurchases called", new Object[0]);
        HashSet hashSet = new HashSet(this.purchases.size());
        logger.a(android.support.v4.media.c_2.b("processPurchases newBatch content ").append(this.purchases).toString());
        Iterator<Purchase> it = this.purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = it.next();
            if (purchase.b() == 1) {
                String str = purchase.a;
                String str2 = purchase.b;
                boolean verified = false;
                if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuKVNRLbt5uYzIlkWRdWF5h/Q/IcD9Q+gl2o1j84iBuXO21kJniKTBdLGBXnF+SwUfGwLO/a8r0iJuJbnOLTiJfMfnbmV/QpcZt5/E2IwRbPnI159kWUKUv0D4C+gqNoFlG94jYbKOt+RqdglOK2iG98LGiwRWN3SL+mhUT+RSsU8KjJARlRpbl04LLXZHX7HHG1BJvbq66Lm8sSmmlFD2HfmhQ5VJVYTiAWHszgjmL86Z9/lPogHPh2V79P7Y6o2TiY086q5dLEhxSUszZFMBIZULCg2u8NQ1nIeELuQ/JuOreoh57zNyuMO3Zl8W/5xyxtJdbpuj92aEU06EuItwwIDAQAB") && !TextUtils.isEmpty(str2)) {
                    try {
                        byte[] decode = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuKVNRLbt5uYzIlkWRdWF5h/Q/IcD9Q+gl2o1j84iBuXO21kJniKTBdLGBXnF+SwUfGwLO/a8r0iJuJbnOLTiJfMfnbmV/QpcZt5/E2IwRbPnI159kWUKUv0D4C+gqNoFlG94jYbKOt+RqdglOK2iG98LGiwRWN3SL+mhUT+RSsU8KjJARlRpbl04LLXZHX7HHG1BJvbq66Lm8sSmmlFD2HfmhQ5VJVYTiAWHszgjmL86Z9/lPogHPh2V79P7Y6o2TiY086q5dLEhxSUszZFMBIZULCg2u8NQ1nIeELuQ/JuOreoh57zNyuMO3Zl8W/5xyxtJdbpuj92aEU06EuItwwIDAQAB", 0);
                        PublicKey publicKeyGeneratePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                        byte[] bArrDecode;
                        try {
                            bArrDecode = Base64.decode(str2, 0);
                        } catch (IllegalArgumentException unused) {
                            bArrDecode = null;
                        }
                        if (bArrDecode == null) {
                            Log.w("IABUtil/Security", "Base64 decoding failed.");
                        } else {
                            try {
                                Signature signature = Signature.getInstance("SHA1withRSA");
                                signature.initVerify(publicKeyGeneratePublic);
                                Charset charset = ge.a_2.a;
                                byte[] bytes = str.getBytes(charset);
                                signature.update(bytes);
                                if (!signature.verify(bArrDecode)) {
                                    Log.w("IABUtil/Security", "Signature verification failed...");
                                } else {
                                    verified = true;
                                }
                            } catch (NoSuchAlgorithmException e) {
                                throw new RuntimeException(e);
                            } catch (InvalidKeyException unused) {
                                Log.w("IABUtil/Security", "Invalid key specification.");
                            } catch (SignatureException unused2) {
                                Log.w("IABUtil/Security", "Signature exception.");
                            }
                        }
                    } catch (NoSuchAlgorithmException e2) {
                        throw new RuntimeException(e2);
                    } catch (InvalidKeySpecException e3) {
                        String strB = "Invalid key specification: " + e3;
                        Log.w("IABUtil/Security", strB);
                        throw sneakyThrow(new IOException(strB));
                    }
                } else {
                    Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                }
                if (verified) {
                    hashSet.add(purchase);
                }
            } else {
                purchase.b();
            }
        }
        return i_2.a;
    }


    @Override
    public Object g(Object obj, Object obj2) {
        PurchaseProcessingCoroutine coroutine = new PurchaseProcessingCoroutine(this.purchases, this.repository, (sd.d_2) obj2);
        coroutine.k(i_2.a);
        return i_2.a;
    }

    // Rethrows a checked exception unchanged; k declares no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
