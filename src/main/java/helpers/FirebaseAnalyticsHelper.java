package helpers;

import android.graphics.Point;
import android.view.MotionEvent;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;

import h6.a2_2;

import app.ads.a12;
import app.ads.ay1;
import app.ads.b12;
import app.ads.c02;
import app.ads.di0;
import app.ads.e02;
import app.ads.e42;
import app.ads.fd0;
import app.ads.g12;
import app.ads.g32;
import app.ads.gu1;
import app.ads.gy1;
import app.ads.hu1;
import app.ads.iu1;
import app.ads.iy1;
import app.ads.ju1;
import app.ads.kc1;
import app.ads.mx1;
import app.ads.nx1;
import app.ads.p22;
import app.ads.p31;
import app.ads.px1;
import app.ads.vc1;
import app.ads.vd0;
import app.ads.vw1;
import app.ads.xx1;
import app.ads.y02;
import app.ads.yz1;
import app.ads.z02;
import app.ads.zf;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import functional.Predicate;

import kotlin.jvm.functions.Function0;

import n7.ia_2;

import n9.f_2;

import qd.e_2;
import qd.k_2;

import s7.j1_2;
import s7.k1_2;
import s7.l1_2;

import v7.i_2;

/**
 * Grab-bag class; each static instance is a separate object with its own identity.
 */
public class FirebaseAnalyticsHelper implements j1_2, vd0, mx1, vw1, px1, v7.a_2, di0 {
    /**
     * Read by parseFrameHeader; rateIndex selects an entry, so index 13 is the last valid one.
     */
    public static final int[] SAMPLE_RATE_TABLE = {
            2002, 2000, 1920, 1601, 1600, 1001, 1000,  960,
            800,   800,  480,  400,  400,    2048};
    public static final fd0 DEFAULT_OPTIONS = new fd0(0);
    public static final FirebaseAnalyticsHelper INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper SHARED_INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper DEFAULT_INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper COMMON_INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper GLOBAL_INSTANCE =  new FirebaseAnalyticsHelper();
    public static final FirebaseAnalyticsHelper STATIC_INSTANCE =  new FirebaseAnalyticsHelper();
    /**
     * Used by mapParamName and unmapParamName; its order must line up entry by entry with
     * RESERVED_PARAM_PREFIXES.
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

    /**
     * Paired by position with RESERVED_EVENT_NAMES; both arrays hold 33 entries. "_cmp" appears
     * twice, so mapping back from it is ambiguous.
     */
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

    public FirebaseAnalyticsHelper(f_2 f_2Var) {
    }

    public FirebaseAnalyticsHelper() {
    }

    @Override
    public a2_2 a_8() {
        return null;
    }

    @Override
    public Object d(i_2 value) {
        return null;
    }

    @Override
    public void e_4(Object obj) {
        ((p31) obj).L();
    }

    /**
     * Attribute order fixes each attribute's index in the styled array; reordering breaks
     * index-based reads.
     */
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
     * Writes a 7-byte header: four fixed bytes, then i as a 24-bit big-endian value. Example: i =
     * 0x012345 gives 0x01, 0x23, 0x45. Bits above 24 are dropped.
     */
    public static void writeDataHeader(int i, vc1 vc1Var) {
        vc1Var.d(7);
        byte[] bArr = vc1Var.a;
        bArr[0] = -84;
        bArr[1] = 64;
        bArr[2] = -1;
        bArr[3] = -1;
        bArr[4] = (byte) ((i >> 16) & 255);
        bArr[5] = (byte) ((i >> 8) & 255);
        bArr[6] = (byte) (i & 255);
    }

    /**
     * Fails if C is set. Otherwise it marks the list with B = true and returns the same object,
     * not a copy.
     */
    public static final List makeImmutable(List builder) {
        rd.a_2 list = (rd.a_2) builder;
        if (list.C != null) {
            throw new IllegalStateException();
        }
        list.l();
        list.B = true;
        return list;
    }

    public static final h0_2.b_2 createViewModelFactory(j0_2 owner, Predicate type, df.a_2 qualifier, Function0 parameters, Function0 state, ff.a_2 scope) {
        zf.f(owner, "owner");
        zf.f(scope, "scope");
        se.a_2 viewModelParameters = new se.a_2<>(type, qualifier, null, parameters, owner, null);
        return new te.a_2<>(scope, viewModelParameters);
    }

    @Override
    public Object a_7() {
        k1_2 flag = l1_2.b;
        return ia_2.z.a().j();
    }

    @Override
    public  Object c(androidx.navigation.c_2 value) throws GeneralSecurityException {
        iy1 typedValue = (iy1) value;
        return new p22(typedValue);
    }

    @Override
    public ay1 g(f7.a_2 parameters) throws GeneralSecurityException {
        iu1 aeadParameters = (iu1) parameters;
        nx1 serializer = ju1.a;
        e42 templateBuilder = g12.z();
        templateBuilder.g();
        g12.G((g12) templateBuilder.z, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        e42 formatBuilder = yz1.z();
        e42 ctrFormatBuilder = c02.A();
        e42 ctrParamsBuilder = e02.A();
        ctrParamsBuilder.g();
        e02.D((e02) ctrParamsBuilder.z, aeadParameters.J);
        e02 ctrParams = (e02) ctrParamsBuilder.e();
        ctrFormatBuilder.g();
        c02.F((c02) ctrFormatBuilder.z, ctrParams);
        int i = aeadParameters.H;
        ctrFormatBuilder.g();
        c02.G((c02) ctrFormatBuilder.z, i);
        c02 ctrFormat = (c02) ctrFormatBuilder.e();
        formatBuilder.g();
        yz1.E((yz1) formatBuilder.z, ctrFormat);
        y02 hmacFormatBuilder = z02.B();
        a12 hmacParamsBuilder = b12.A();
        hmacParamsBuilder.i(aeadParameters.K);
        gu1 hashType = aeadParameters.M;
        // Each accepted hash type maps to a fixed numeric code; any other type is rejected with
        // GeneralSecurityException.
        if (gu1.b.equals(hashType)) {
            hmacParamsBuilder.j(3);
        } else if (gu1.c.equals(hashType)) {
            hmacParamsBuilder.j(7);
        } else if (gu1.d.equals(hashType)) {
            hmacParamsBuilder.j(5);
        } else if (gu1.e.equals(hashType)) {
            hmacParamsBuilder.j(4);
        } else if (gu1.f.equals(hashType)) {
            hmacParamsBuilder.j(6);
        } else {
            throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hashType)));
        }
        b12 hmacParams = (b12) hmacParamsBuilder.e();
        hmacFormatBuilder.g();
        z02.G((z02) hmacFormatBuilder.z, hmacParams);
        hmacFormatBuilder.i(aeadParameters.I);
        z02 hmacFormat = (z02) hmacFormatBuilder.e();
        formatBuilder.g();
        yz1.F((yz1) formatBuilder.z, hmacFormat);
        g32 formatBytes = ((yz1) formatBuilder.e()).a();
        templateBuilder.g();
        g12.H((g12) templateBuilder.z, formatBytes);
        hu1 variant = aeadParameters.L;
        int outputPrefix;
        // Only three variants are accepted, each with its own output prefix code.
        if (hu1.b.equals(variant)) {
            outputPrefix = 2;
        } else if (hu1.c.equals(variant)) {
            outputPrefix = 5;
        } else if (hu1.d.equals(variant)) {
            outputPrefix = 4;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        templateBuilder.g();
        g12.I((g12) templateBuilder.z, outputPrefix);
        g12 template = (g12) templateBuilder.e();
        // The template is serialized once and the bytes go with it.
        return new xx1(template, gy1.a(template.F()));
    }

    public static String mapParamName(String paramName) {
        // Swaps a name that appears in RESERVED_PARAM_PREFIXES for its partner in
        // RESERVED_EVENT_NAMES.
        paramName = le.a_2.o(paramName, RESERVED_PARAM_PREFIXES, RESERVED_EVENT_NAMES);
        return paramName;
    }
    public static Date fromMacTimestamp(long secondsSinceMacEpoch) {
        // 2082844800 is the number of seconds from 1904-01-01 to 1970-01-01. Example: 2082844801
        // gives 1000 ms after the Unix epoch.
        Date ms = new Date(1000L * (secondsSinceMacEpoch - 2082844800l));
        return ms;
    }

    /**
     * Keeps retrying while the field still holds obj2. It returns true once a swap succeeds and
     * false as soon as another value is seen.
     */
    public static boolean casUpdate(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object obj2, Object obj3) {
        boolean as = false;
        while (true) {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, obj2, obj3)) {
                as = true;
            }
            else if (atomicReferenceFieldUpdater.get(obj) == obj2) {
                continue;
            }

            if (!as) {
                if (atomicReferenceFieldUpdater.get(obj) != obj2) {
                    break;
                }

            } else {
                break;
            }
        }

        return as;
    }


    public static String unmapParamName(String eventName) {
        eventName = le.a_2.o(eventName, RESERVED_EVENT_NAMES, RESERVED_PARAM_PREFIXES);
        return eventName;
    }

    public static final ArrayList newArrayList(Object... objArr) {
        // Passing true to qd.c_2 affects how the array is wrapped; the empty case skips the
        // wrapper.
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new qd.c_2(objArr, true));
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static int checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        return i;
    }

    public static int checkNonNegativeWithMessage(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str);
        }
        return i;
    }

    public static Object checkNotNull(Object obj, Object obj2) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(obj2));
        }
        return obj;
    }

    public static void checkState(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    public static final int lastIndex(List list) {
        return list.size() - 1;
    }

    public static Point getEventPoint(MotionEvent motionEvent)
    {
        return new Point((int) motionEvent.getX(), (int) motionEvent.getY());
    }


    public static boolean hasFlag(int value, int flag)
    {
        return (value & flag) != 0;
    }

    public static boolean isActionMove(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    public static boolean hasButton(MotionEvent event, int button) {
        // A zero mask always returns false; for a multi-bit mask, every bit must be pressed.
        return button != 0 && (event.getButtonState() & button) == button;
    }

    public static boolean isPrimaryButtonPressed(MotionEvent event) {
        return hasButton(event, MotionEvent.BUTTON_PRIMARY);
    }

    public static boolean isTertiaryButtonPressed(MotionEvent event) {
        return hasButton(event, MotionEvent.BUTTON_TERTIARY);
    }

    public static final List singletonListOf(Object obj) {
        List singletonList = Collections.singletonList(obj);
        zf.d(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List listOfItems(Object... objArr) {
        // No arguments gives the shared empty list k_2.y.
        return objArr.length > 0 ? e_2.F(objArr) : k_2.y;
    }

    /**
     * An empty list becomes the shared empty list, and one element becomes an immutable singleton.
     * Longer lists come back as they are.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size == 0) {
            return k_2.y;
        }
        if (size != 1) {
            return list;
        }
        return singletonListOf(list.get(0));
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static i7.b_2 parseFrameHeader(kc1 reader) {
        int syncWord = reader.c(16);
        int frameSize = reader.c(16);
        int headerSize;
        // A 16-bit size of 65535 means a 24-bit size follows, making the header 7 bytes instead of
        // 4.
        if (frameSize == 65535) {
            frameSize = reader.c(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // Sync word 44097 (0xAC41) adds 2 bytes to the total, so totalSize covers the trailing
        // bytes too.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // When the value is 3, the loop keeps reading 2-bit fields while the next flag bit is set.
        if (reader.c(2) == 3) {
            do {
                reader.c(2);
            } while (reader.l());
        }
        int counter = reader.c(10);
        if (reader.l() && reader.c(3) > 0) {
            reader.j(2);
        }
        // The flag selects 48000 or 44100; at 44100, only rateIndex 13 gives a nonzero sample
        // count.
        int sampleRate = reader.l() ? 48000 : 44100;
        int rateIndex = reader.c(4);
        int sampleCount = 0;
        // Any other combination leaves sampleCount at 0.
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = SAMPLE_RATE_TABLE[13];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = SAMPLE_RATE_TABLE[rateIndex];
            // Some frames carry one extra sample depending on the counter
            int remainder = counter % 5;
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
        return new i7.b_2(sampleRate, totalSize, sampleCount);
    }
}
