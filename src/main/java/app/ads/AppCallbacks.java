/*
 * Gathers several unrelated callbacks on one class, reached through static singleton instances: a
 * supplier that reads measurement flags, an analytics logger that only writes a debug log, a no-op
 * activity hook, a release callback, and a Tink key parser that rebuilds AES-GCM keys from proto
 * serializations. Two static helpers map enum indexes to numbers and test for the main thread. No
 * instance method reads instance state, so the singletons behave alike.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import ads.ReleaseCallback;
import app.flags.FlagRegistry;
import app.flags.FlagSource;
import com.google.common.base.Supplier;
import app.measurement.MeasurementFlags;
import app.resources.Releasable;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public class AppCallbacks implements AnalyticsEventLogger, KeyParser.KeyParsingFunction, Supplier, com.bumptech.glide.manager.FrameWaiterHook, ReleaseCallback {
    public static int mode = 2;
    public static final AppCallbacks INSTANCE = new AppCallbacks();
    public static final Selector SELECTOR = new Selector(3);
    public static final AppCallbacks INSTANCE_2 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_3 = new AppCallbacks();
    public static final Object NO_DECISION = new kotlinx.coroutines.internal.Symbol("NO_DECISION");
    public static final AppCallbacks INSTANCE_4 = new AppCallbacks();

    @Override
    public Object get() {
        FlagSource source = FlagRegistry.source;
        return MeasurementFlags.INSTANCE.get().read();
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // Checking loggability first means the message is written only when debug logging is
        // enabled for that tag; otherwise the event is dropped without output.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Index 1 is the unknown value and is rejected; every other input shifts down by two, so 2
     * gives 0 and 5 gives 3.
     */
    public static int getNumber(int i) {
        if (i == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return i - 2;
    }

    public static final boolean isMainThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }

    @Override
    public void registerSelf(Activity activity) {
    }

    @Override
    public Key parseKey(Serialization serialized, SecretKeyAccess access) throws GeneralSecurityException {
        Bytes typeUrlBytes = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        String typeUrl = ((ProtoKeySerialization) serialized).getTypeUrl();
        // Serializations of any other key type are rejected before the payload is parsed; the
        // comparison is exact, so the URL must match character for character.
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            com.google.crypto.tink.proto.AesGcmKey keyProto = com.google.crypto.tink.proto.AesGcmKey.parseFrom(((ProtoKeySerialization) serialized).getValue(), ExtensionRegistryLite.getEmptyRegistry());
            // Only version 0 is accepted; any later version fails with a GeneralSecurityException
            // instead of being read.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesGcmParameters.Builder builder = AesGcmParameters.builder();
            // Key size comes from the stored key bytes, so a 32-byte key value yields 32-byte
            // parameters; IV and tag sizes are fixed at 12 and 16 bytes, not read from the proto.
            builder.setKeySizeBytes(keyProto.getKeyValue().size());
            builder.setIvSizeBytes(12);
            builder.setTagSizeBytes(16);
            builder.setVariant(GcmKeySerialization.toVariant(((ProtoKeySerialization) serialized).getOutputPrefixType()));
            AesGcmParameters params = builder.build();
            AesGcmKey.Builder keyBuilder = AesGcmKey.builder();
            keyBuilder.setParameters(params);
            // Copying the secret bytes needs the caller's SecretKeyAccess; if it is missing,
            // requireAccess fails and no key is built.
            keyBuilder.setKeyBytes(SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)));
            // The id requirement is taken from the serialization, so the rebuilt key keeps the id
            // it was stored with.
            keyBuilder.setIdRequirement(((ProtoKeySerialization) serialized).getIdRequirementOrNull());
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException e) {
            // Malformed payload bytes are reported as the declared GeneralSecurityException; the
            // parse exception itself is not attached as the cause.
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    @Override
    public void release(Object obj) {
        ((Releasable) obj).release();
    }

}
