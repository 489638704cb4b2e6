/*
 * Gathers unrelated helpers behind one class: a Tink serializer and primitive constructor for
 * AES-CTR-HMAC AEAD keys, analytics name tables with two mapping calls, argument and state checks,
 * Kotlin list helpers, MotionEvent tests, a bit-level frame header parser that yields a sample
 * rate and sample count, a 7-byte header writer, and attribute id arrays. Most members are static
 * and work only on their arguments. The instance methods serve the implemented interfaces. The
 * class has no instance fields, and no method writes a static field, so nothing is carried from
 * one call to the next.
 */
package helpers;

import android.graphics.Point;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.AesCtrHmacAeadKeyFormat;
import com.google.crypto.tink.proto.AesCtrKeyFormat;
import com.google.crypto.tink.proto.AesCtrParams;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.protobuf.ByteString;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import adsclient.ClientComponent;
import analytics.NameMapper;

import app.ads.ListenerDispatch;
import app.ads.SdkOptions;
import app.ads.ParsableBitArray;
import app.ads.DispatchTarget;
import ads.ParsableBytes;
import ads.SyncFrameInfo;
import app.ads.ClientComponentSource;
import app.ads.vw1;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import flags.MeasurementFlagGroup;

import markers.ConstructorMarker;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import app.flags.FlagRegistry;
import app.flags.FlagSource;
import com.google.common.base.Supplier;

import tasks.PendingTask;
import tasks.ResultHandler;

public class FirebaseAnalyticsHelper implements Supplier, ClientComponentSource, ParametersSerializer.ParametersSerializationFunction, vw1, PrimitiveConstructor.PrimitiveConstructionFunction, ResultHandler, ListenerDispatch {
    /**
     * Holds sample counts for parseFrameHeader. Index 13 serves the 44100 case and indexes 0 to 13
     * the 48000 case, so all 14 entries can be reached.
     */
    public static final int[] SAMPLE_RATE_TABLE = {
            2002, 2000, 1920, 1601, 1600, 1001, 1000,  960,
            800,   800,  480,  400,  400,    2048};
    public static final SdkOptions DEFAULT_OPTIONS = new SdkOptions(0);
    /**
     * These six fields are separate objects, so comparing them by reference gives false. Because
     * the class has no instance fields, none of them carries state of its own.
     */
    public static final FirebaseAnalyticsHelper INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper SHARED_INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper DEFAULT_INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper COMMON_INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper GLOBAL_INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper STATIC_INSTANCE =  new FirebaseAnalyticsHelper();
    /**
     * Both this array and RESERVED_PARAM_PREFIXES hold 33 entries. mapParamName and unmapParamName
     * hand them to NameMapper in opposite orders.
     */
    public static final String[] RESERVED_EVENT_NAMES =
            {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
                    "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
                    "app_store_subscription_cancel", "app_store_subscription_convert",
                    "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error",
                    "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
                    "notification_foreground", "notification_open", "notification_receive",
                    "os_update", "session_start", "session_start_with_rollout",
                    "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter",
                    "firebase_campaign"};

    public static final String[] AD_EVENT_NAMES =
            {"ad_impression"};

    public static final String[] RESERVED_PARAM_PREFIXES =
            {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui",
                    "app_store_refund", "app_store_subscription_cancel",
                    "app_store_subscription_convert", "app_store_subscription_renew", "_ug",
                    "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou",
                    "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};

    public static final String[] ECOMMERCE_EVENT_NAMES =
            {"purchase", "refund", "add_payment_info", "add_shipping_info",
                    "add_to_cart", "add_to_wishlist",
                    "begin_checkout", "remove_from_cart",
                    "select_item", "select_promotion", "view_cart",
                    "view_item", "view_item_list", "view_promotion",
                    "ecommerce_purchase", "purchase_refund", "set_checkout_option",
                    "checkout_progress", "select_content", "view_search_results"};

    /**
     * The marker argument is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public FirebaseAnalyticsHelper(ConstructorMarker marker) {
    }

    public FirebaseAnalyticsHelper() {
    }

    @Override
    public ClientComponent getClientComponent() {
        return null;
    }

    @Override
    public Object then(PendingTask<?> value) {
        return null;
    }

    /**
     * obj must be a DispatchTarget. Any other type throws ClassCastException before onEvent runs.
     */
    @Override
    public void dispatchTo(Object obj) {
        ((DispatchTarget) obj).onEvent();
    }

    public static final int[] NAV_ACTION_ATTRS = {
            android.R.attr.id,
            R.attr.destination,
            R.attr.enterAnim,
            R.attr.exitAnim,
            R.attr.launchSingleTop,
            R.attr.popEnterAnim,
            R.attr.popExitAnim,
            R.attr.popUpTo,
            R.attr.popUpToInclusive,
    };

    public static final int[] ARGUMENT_ATTRS = {
            android.R.attr.name,
            android.R.attr.defaultValue,
            R.attr.argType,
            R.attr.nullable,
    };
    public static final int[] DEEP_LINK_ATTRS = {
            android.R.attr.autoVerify,
            R.attr.action,
            R.attr.mimeType,
            R.attr.uri,
    };

    public static final int[] NAV_HOST_ATTRS = {
            R.attr.startDestination,
    };

    public static final int[] NAV_GRAPH_ATTRS = {
            android.R.attr.label,
            android.R.attr.id,
    };

    /**
     * Writes a 7-byte header: four fixed bytes, then size as a 24-bit big-endian value. Example:
     * size = 0x012345 gives 0x01, 0x23, 0x45. Bits above 24 are dropped.
     */
    public static void writeDataHeader(int size, ParsableBytes buffer) {
        // reset(7) comes before data is read from the buffer, because the writes below fill
        // indexes 0 to 6 of whatever array the buffer holds after the reset.
        buffer.reset(7);
        byte[] data = buffer.data;
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) ((size >> 16) & 255);
        data[5] = (byte) ((size >> 8) & 255);
        data[6] = (byte) (size & 255);
    }

    /**
     * Fails if the builder is already read-only. Otherwise it marks it read-only and returns it
     * (or the shared empty list when it is empty), not a copy.
     */
    public static final List makeImmutable(List builder) {
        return ((kotlin.collections.builders.ListBuilder) builder).build();
    }

    /**
     * Only owner and scope are null-checked. Koin's ViewModelParameter carries type, qualifier,
     * parameters and owner, and the DefaultViewModelFactory then resolves view models from the
     * given scope.
     */
    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, KClass type, Qualifier qualifier, Function0 parameters, Function0 state, Scope scope) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(scope, "scope");
        ViewModelParameter viewModelParameters = new ViewModelParameter<>(type, qualifier, null, parameters, owner, null);
        return new DefaultViewModelFactory<>(scope, viewModelParameters);
    }

    /**
     * Returns the j() value of the object currently supplied by the MeasurementFlagGroup
     * singleton.
     */
    @Override
    public Object get() {
        FlagSource flag = FlagRegistry.source;
        return MeasurementFlagGroup.INSTANCE.get().j();
    }

    /**
     * value must be an AesCtrHmacAeadKey, and any other key class throws ClassCastException.
     * Tink's EncryptThenAuthenticate.create builds the AEAD from that key's AES-CTR and HMAC parts
     * and may itself throw GeneralSecurityException.
     */
    @Override
    public  Object constructPrimitive(Key value) throws GeneralSecurityException {
        AesCtrHmacAeadKey typedValue = (AesCtrHmacAeadKey) value;
        return EncryptThenAuthenticate.create(typedValue);
    }

    /**
     * Builds a Tink KeyTemplate in three parts: the key type URL; an AesCtrHmacAeadKeyFormat proto
     * serialized into the value bytes, holding the AES-CTR part (IV size and AES key size) and the
     * HMAC part (tag size, hash and HMAC key size); and the output prefix type taken from the
     * variant.
     */
    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        AesCtrHmacAeadParameters aeadParameters = (AesCtrHmacAeadParameters) parameters;
        KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        AesCtrHmacAeadKeyFormat.Builder formatBuilder = AesCtrHmacAeadKeyFormat.newBuilder();
        AesCtrKeyFormat.Builder ctrFormatBuilder = AesCtrKeyFormat.newBuilder();
        AesCtrParams.Builder ctrParamsBuilder = AesCtrParams.newBuilder();
        ctrParamsBuilder.setIvSize(aeadParameters.getIvSizeBytes());
        AesCtrParams ctrParams = ctrParamsBuilder.build();
        ctrFormatBuilder.setParams(ctrParams);
        int i = aeadParameters.getAesKeySizeBytes();
        ctrFormatBuilder.setKeySize(i);
        AesCtrKeyFormat ctrFormat = ctrFormatBuilder.build();
        formatBuilder.setAesCtrKeyFormat(ctrFormat);
        HmacKeyFormat.Builder hmacFormatBuilder = HmacKeyFormat.newBuilder();
        HmacParams.Builder hmacParamsBuilder = HmacParams.newBuilder();
        hmacParamsBuilder.setTagSize(aeadParameters.getTagSizeBytes());
        AesCtrHmacAeadParameters.HashType hashType = aeadParameters.getHashType();
        // Each accepted hash type maps to its proto hash type; any other type is rejected with
        // GeneralSecurityException.
        if (AesCtrHmacAeadParameters.HashType.SHA1.equals(hashType)) {
            hmacParamsBuilder.setHash(HashType.SHA1);
        } else if (AesCtrHmacAeadParameters.HashType.SHA224.equals(hashType)) {
            hmacParamsBuilder.setHash(HashType.SHA224);
        } else if (AesCtrHmacAeadParameters.HashType.SHA256.equals(hashType)) {
            hmacParamsBuilder.setHash(HashType.SHA256);
        } else if (AesCtrHmacAeadParameters.HashType.SHA384.equals(hashType)) {
            hmacParamsBuilder.setHash(HashType.SHA384);
        } else if (AesCtrHmacAeadParameters.HashType.SHA512.equals(hashType)) {
            hmacParamsBuilder.setHash(HashType.SHA512);
        } else {
            throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hashType)));
        }
        HmacParams hmacParams = hmacParamsBuilder.build();
        hmacFormatBuilder.setParams(hmacParams);
        hmacFormatBuilder.setKeySize(aeadParameters.getHmacKeySizeBytes());
        HmacKeyFormat hmacFormat = hmacFormatBuilder.build();
        formatBuilder.setHmacKeyFormat(hmacFormat);
        // The format is turned into bytes before the variant is checked. An unsupported variant
        // still throws below, so no template is returned in that case.
        ByteString formatBytes = formatBuilder.build().toByteString();
        templateBuilder.setValue(formatBytes);
        AesCtrHmacAeadParameters.Variant variant = aeadParameters.getVariant();
        OutputPrefixType outputPrefix;
        // Only three variants are accepted, each with its own output prefix type.
        if (AesCtrHmacAeadParameters.Variant.TINK.equals(variant)) {
            outputPrefix = OutputPrefixType.TINK;
        } else if (AesCtrHmacAeadParameters.Variant.CRUNCHY.equals(variant)) {
            outputPrefix = OutputPrefixType.CRUNCHY;
        } else if (AesCtrHmacAeadParameters.Variant.NO_PREFIX.equals(variant)) {
            // NO_PREFIX maps to RAW, the proto's name for output that has no prefix.
            outputPrefix = OutputPrefixType.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        templateBuilder.setOutputPrefixType(outputPrefix);
        KeyTemplate template = templateBuilder.build();
        // The serialization carries the finished template.
        return ProtoParametersSerialization.create(template);
    }

    /**
     * Passes the prefixes first and the event names second. unmapParamName makes the same call
     * with the two arrays swapped.
     */
    public static String mapParamName(String paramName) {
        return NameMapper.map(paramName, RESERVED_PARAM_PREFIXES, RESERVED_EVENT_NAMES);
    }
    /**
     * Subtracts a fixed offset in seconds, then multiplies by 1000 in long arithmetic to get the
     * milliseconds Date needs. Example: 2082844800 gives Date(0), and 2082844801 gives 1000 ms.
     */
    public static Date fromMacTimestamp(long secondsSinceMacEpoch) {
        return new Date(1000L * (secondsSinceMacEpoch - 2082844800L));
    }

    /**
     * Keeps retrying while the field still holds expected. It returns true once a swap succeeds and
     * false as soon as another value is seen.
     */
    public static boolean casUpdate(AtomicReferenceFieldUpdater updater, Object owner, Object expected, Object update) {
        // After a failed swap the field is read again. If it still holds expected, the swap is
        // retried; otherwise a second read decides the outcome. That read can see expected put
        // back by another thread, which sends the loop round again. Comparison is by reference,
        // the same as compareAndSet.
        boolean swapped = false;
        while (true) {
            if (updater.compareAndSet(owner, expected, update)) {
                swapped = true;
            }
            else if (updater.get(owner) == expected) {
                continue;
            }

            if (!swapped) {
                if (updater.get(owner) != expected) {
                    break;
                }

            } else {
                break;
            }
        }

        return swapped;
    }


    public static String unmapParamName(String eventName) {
        return NameMapper.map(eventName, RESERVED_EVENT_NAMES, RESERVED_PARAM_PREFIXES);
    }

    public static final ArrayList newArrayList(Object... elements) {
        // Kotlin's arrayListOf copies the array into the list; the empty case skips the
        // copy.
        return elements.length == 0 ? new ArrayList() : kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message is passed through String.valueOf, so a null message becomes the text "null"
     * rather than a missing message.
     */
    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Zero passes and only negative values throw. The value is returned unchanged, so the call can
     * sit inside an expression.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static int checkNonNegativeWithMessage(int value, String message) {
        if (value < 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /**
     * Returns the same reference it was given, so the check can wrap an argument inline.
     */
    public static Object checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * An empty list gives -1.
     */
    public static final int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * The float coordinates are cast to int, which truncates toward zero. Example: 12.9 becomes 12
     * and -0.5 becomes 0.
     */
    public static Point getEventPoint(MotionEvent motionEvent)
    {
        return new Point((int) motionEvent.getX(), (int) motionEvent.getY());
    }


    /**
     * True when the two values share any bit. Example: value 6 and flag 3 share the 2 bit, so the
     * result is true; value 4 and flag 3 give false.
     */
    public static boolean hasFlag(int value, int flag)
    {
        return (value & flag) != 0;
    }

    /**
     * getActionMasked strips the pointer index bits, so a move reported for any pointer matches.
     */
    public static boolean isActionMove(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    /**
     * Every bit of button must be set in the button state. Example: state 3 with button 2 gives
     * true, and with button 6 gives false. A button of 0 always gives false, because otherwise
     * every state would match it.
     */
    public static boolean hasButton(MotionEvent event, int button) {
        return button != 0 && (event.getButtonState() & button) == button;
    }

    public static boolean isPrimaryButtonPressed(MotionEvent event) {
        return hasButton(event, MotionEvent.BUTTON_PRIMARY);
    }

    public static boolean isTertiaryButtonPressed(MotionEvent event) {
        return hasButton(event, MotionEvent.BUTTON_TERTIARY);
    }

    /**
     * Collections.singletonList is immutable, so attempts to add, remove or set throw
     * UnsupportedOperationException.
     */
    public static final List singletonListOf(Object element) {
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * asList wraps the array without copying it, so later writes to the array show through in the
     * list.
     */
    public static final List listOfItems(Object... elements) {
        // No arguments gives the shared empty list EmptyList.INSTANCE.
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Size 0 gives EmptyList and size 1 gives a new immutable singleton holding that element. Any
     * larger list is returned as the same object. Example: [a, b] comes back unchanged, while [a]
     * comes back as a new list.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return singletonListOf(list.get(0));
    }

    /**
     * Never returns normally.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Reads fields in a fixed order from the bit reader, so each read depends on the reader's
     * position being right after the previous one. The result gives the sample rate, the total
     * frame size including the header, and a sample count looked up in SAMPLE_RATE_TABLE.
     */
    public static SyncFrameInfo parseFrameHeader(ParsableBitArray reader) {
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int headerSize;
        // 65535 in the 16-bit size field is an escape: the real size follows in 24 bits, and the
        // header counts 7 instead of 4. Example: an unescaped size of 1000 gives a totalSize of
        // 1004.
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // This sync word adds 2 more to totalSize, so 1004 becomes 1006.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // When the 2-bit field is 3, a series of 2-bit groups follows, each followed by a bit that
        // says whether another group comes. They are read only to move the reader past them.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        int counter = reader.readBits(10);
        // The 3-bit field is read only when the flag bit is set, because && short-circuits. The
        // 2-bit skip needs both the flag and a nonzero field.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        int sampleRate = reader.readBit() ? 48000 : 44100;
        int rateIndex = reader.readBits(4);
        int sampleCount = 0;
        // Other combinations leave sampleCount at 0: 44100 with any index other than 13, or 48000
        // with index 14 or 15.
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = SAMPLE_RATE_TABLE[13];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = SAMPLE_RATE_TABLE[rateIndex];
            // Some frames carry one extra sample depending on the counter
            int remainder = counter % 5;
            // Example: a counter of 7 gives remainder 2. With rateIndex 8 the count becomes 800 +
            // 1 = 801, while with rateIndex 3 it stays 1601.
            if (remainder == 1 || remainder == 3) {
                if (rateIndex == 3 || rateIndex == 8) {
                    sampleCount++;
                }
            } else if (remainder == 2) {
                if (rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            } else if (remainder == 4) {
                if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            }
        }
        // The arguments go in as sample rate, then total size, then sample count.
        return new SyncFrameInfo(sampleRate, totalSize, sampleCount);
    }
}
