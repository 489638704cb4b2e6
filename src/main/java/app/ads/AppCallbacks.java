package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.binding.SortingItemBinding;
import app.callbacks.ReleaseCallback;
import app.flags.FlagRegistry;
import app.flags.FlagSource;
import app.flags.FlagSupplier;
import app.measurement.MeasurementFlags;
import app.resources.Releasable;
import app.security.KeyAccess;
import app.service.SdkBridge;

import java.security.GeneralSecurityException;

public class AppCallbacks implements EventLogger, ParametersParser, FlagSupplier, com.bumptech.glide.manager.g_2, ReleaseCallback {
    public static int mode = 2;
    public static final AppCallbacks INSTANCE = new AppCallbacks();
    public static final Selector SELECTOR = new Selector(3);
    public static final AppCallbacks INSTANCE_2 = new AppCallbacks();
    public static final AppCallbacks INSTANCE_3 = new AppCallbacks();
    public static final Object NO_DECISION = new SdkBridge("NO_DECISION", 17);
    public static final AppCallbacks INSTANCE_4 = new AppCallbacks();

    @Override
    public Object get() {
        FlagSource source = FlagRegistry.source;
        return MeasurementFlags.INSTANCE.get().read();
    }

    @Override
    public void logEvent(String name, Bundle params) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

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
    public void h(Activity activity) {
    }

    @Override
    public androidx.navigation.c_2 parseParameters(SerializedForm serialized, KeyAccess access) throws GeneralSecurityException {
        TypeUrlBytes typeUrlBytes = GcmKeySerialization.typeUrlBytes;
        String typeUrl = ((ProtoKeyData) serialized).typeUrl;
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            // Keeps the checked catch below valid.
            if (false) {
                throw (InvalidProtoException) null;
            }
            GcmKeyProto keyProto = GcmKeyProto.parseFrom(((ProtoKeyData) serialized).value, ProtoExtensions.EMPTY);
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            SortingItemBinding builder = new SortingItemBinding(3);
            builder.setKeySize(keyProto.getKeyValue().size());
            builder.ivSize = 12;
            builder.tagSize = 16;
            builder.variant = GcmKeySerialization.toVariant(((ProtoKeyData) serialized).prefixType);
            GcmParams params = builder.build();
            GcmKeyBuilder keyBuilder = new GcmKeyBuilder();
            keyBuilder.parameters = params;
            keyBuilder.keyBytes = SdkBridge.fromBytes(keyProto.getKeyValue().toByteArray());
            keyBuilder.idRequirement = ((ProtoKeyData) serialized).idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtoException e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    @Override
    public void releaseResource(Object obj) {
        ((Releasable) obj).release();
    }

}
