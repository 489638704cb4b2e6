/*
 * Checks a batch of Play Billing purchases against an RSA signature and collects the verified ones
 * in a local set. It runs as a Kotlin suspend lambda: invoke builds a fresh instance for the given
 * continuation and runs invokeSuspend directly. For each purchase in the PURCHASED state, it
 * decodes the embedded base64 X.509 public key and the purchase's base64 signature, then checks
 * SHA1withRSA over the UTF-8 bytes of the original JSON. Purchases in other states are skipped.
 * Purchases with empty JSON or signature are logged and never join the set.
 */
package billing.subscription;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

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

import timber.log.Timber;

/**
 * Debug metadata for Kotlin coroutine stack traces; the empty l array records that invokeSuspend
 * has no suspension points.
 */
@DebugMetadata(c = "com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.RepositoryPremium$processPurchases$1", f = "RepositoryPremium.kt", l = {}, m = "invokeSuspend")
public final class PurchaseProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set<Purchase> purchases;
    public final RepositoryPremium repository;

    // Arity 2 matches Function2. The set and repository are stored as given and shared with any
    // copy made by create or invoke.
    public PurchaseProcessingCoroutine(Set<? extends Purchase> set, RepositoryPremium repositoryPremium, Continuation<? super PurchaseProcessingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.purchases = (Set<Purchase>) set;
        this.repository = repositoryPremium;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance over the same purchases and repository, bound to the supplied
        // continuation; obj is ignored.
        return (Continuation<Unit>) (Continuation) new PurchaseProcessingCoroutine(this.purchases, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value is a failed Result. invoke passes Unit, which is not a
        // failure.
        ResultKt.throwOnFailure(obj);
        Timber.Forest logger = Timber.Forest;
        logger.d("processPurchases called", new Object[0]);
        // Sized to the batch, since at most every purchase can pass verification.
        HashSet hashSet = new HashSet(this.purchases.size());
        logger.d(new StringBuilder("processPurchases newBatch content ").append(this.purchases).toString());
        Iterator<Purchase> it = this.purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = it.next();
            // 1 is PURCHASED in Play Billing's PurchaseState. Pending or unspecified purchases
            // take the else branch and are not verified.
            if (purchase.getPurchaseState() == 1) {
                String str = purchase.getOriginalJson();
                String str2 = purchase.getSignature();
                boolean verified = false;
                // The key literal is non-empty, so only missing JSON or a missing signature leads
                // to the missing-data log. For example, an empty signature logs and leaves
                // verified false.
                if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuKVNRLbt5uYzIlkWRdWF5h/Q/IcD9Q+gl2o1j84iBuXO21kJniKTBdLGBXnF+SwUfGwLO/a8r0iJuJbnOLTiJfMfnbmV/QpcZt5/E2IwRbPnI159kWUKUv0D4C+gqNoFlG94jYbKOt+RqdglOK2iG98LGiwRWN3SL+mhUT+RSsU8KjJARlRpbl04LLXZHX7HHG1BJvbq66Lm8sSmmlFD2HfmhQ5VJVYTiAWHszgjmL86Z9/lPogHPh2V79P7Y6o2TiY086q5dLEhxSUszZFMBIZULCg2u8NQ1nIeELuQ/JuOreoh57zNyuMO3Zl8W/5xyxtJdbpuj92aEU06EuItwwIDAQAB") && !TextUtils.isEmpty(str2)) {
                    try {
                        // Flag 0 is Base64.DEFAULT. The key is decoded and parsed again for every
                        // purchased item in the batch.
                        byte[] decode = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuKVNRLbt5uYzIlkWRdWF5h/Q/IcD9Q+gl2o1j84iBuXO21kJniKTBdLGBXnF+SwUfGwLO/a8r0iJuJbnOLTiJfMfnbmV/QpcZt5/E2IwRbPnI159kWUKUv0D4C+gqNoFlG94jYbKOt+RqdglOK2iG98LGiwRWN3SL+mhUT+RSsU8KjJARlRpbl04LLXZHX7HHG1BJvbq66Lm8sSmmlFD2HfmhQ5VJVYTiAWHszgjmL86Z9/lPogHPh2V79P7Y6o2TiY086q5dLEhxSUszZFMBIZULCg2u8NQ1nIeELuQ/JuOreoh57zNyuMO3Zl8W/5xyxtJdbpuj92aEU06EuItwwIDAQAB", 0);
                        PublicKey publicKeyGeneratePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                        byte[] bArrDecode;
                        try {
                            // Malformed base64 in the signature throws IllegalArgumentException.
                            // That becomes null, so the purchase is logged and left unverified
                            // instead of aborting the batch.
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
                                Charset charset = Charsets.UTF_8;
                                // Verification runs over the UTF-8 bytes of the original JSON
                                // exactly as returned by getOriginalJson.
                                byte[] bytes = str.getBytes(charset);
                                signature.update(bytes);
                                if (!signature.verify(bArrDecode)) {
                                    Log.w("IABUtil/Security", "Signature verification failed...");
                                } else {
                                    verified = true;
                                }
                            } catch (NoSuchAlgorithmException e) {
                                // A missing RSA or SHA1withRSA provider is rethrown unchecked and
                                // ends the whole batch.
                                throw new RuntimeException(e);
                            } catch (InvalidKeyException unused) {
                                // A key or signature error here only logs and leaves this purchase
                                // unverified; the loop continues with the next purchase.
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
                        // A key that KeyFactory cannot parse aborts the batch: the IOException
                        // leaves invokeSuspend unchanged by way of sneakyThrow.
                        throw sneakyThrow(new IOException(strB));
                    }
                } else {
                    Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                }
                // Only purchases whose signature verified are added to the set.
                if (verified) {
                    hashSet.add(purchase);
                }
            } else {
                purchase.getPurchaseState();
            }
        }
        return Unit.INSTANCE;
    }


    @Override
    public Object invoke(Object obj, Object obj2) {
        PurchaseProcessingCoroutine coroutine = new PurchaseProcessingCoroutine(this.purchases, this.repository, (Continuation) obj2);
        // Runs the body synchronously on the caller's thread and always returns Unit, ignoring
        // what invokeSuspend produced.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged; k declares no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does no check at run time and the original
        // throwable propagates as-is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
