/*
 * Gathers unrelated helpers and one implementation each of several library callback interfaces.
 * The class holds no instance fields, so the static instances all behave alike, and which override
 * a caller reaches depends only on the interface it uses. The frame-header helpers work as a
 * chain: matchesHeader reads the fixed header fields, calls readValue for the coded number and
 * lookupSize for the block size, reads optional rate bytes, then checks a CRC-8 over every byte it
 * read. The other static methods test pull-parser events, find attributes, set an atomic reference
 * once and test input-event source bits.
 */
package app.codec;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PRTokeniser;
import com.lowagie.text.pdf.RandomAccessFileOrArray;

import android.app.Activity;
import android.view.MotionEvent;

import cmaps.CMapLocation;

import com.bumptech.glide.manager.FrameWaiterHook;

import handles.Handle;

import ads.ByteUtils;
import ads.KeyPrimitive;
import ads.ParsableBytes;
import ads.PrimitiveKey;
import ads.ReleaseCallback;
import ads.SampleNumberHolder;
import ads.StreamInfo;
import ads.XChaChaSerialization;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.AesEaxKeyFormat;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import flags.FlagProvider;

import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptyList;

import com.lowagie.text.error_messages.MessageLocalization;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.common.base.Supplier;

public class ResourceCodec implements FrameWaiterHook, PrimitiveConstructor.PrimitiveConstructionFunction, CMapLocation, ReleaseCallback, ParametersSerializer.ParametersSerializationFunction, EngineWrapper, ParametersParser.ParametersParsingFunction, Supplier {
    public static final ResourceCodec INSTANCE = new ResourceCodec();
    public static final ResourceCodec DEFAULT = new ResourceCodec();
    public static final ResourceCodec SHARED = new ResourceCodec();
    public static final ResourceCodec COMMON = new ResourceCodec();
    public static final ResourceCodec GLOBAL = new ResourceCodec();
    public static final Iterator EMPTY_ITERATOR = EmptyIterator.INSTANCE;
    public static final Iterable EMPTY_ITERABLE = EmptyList.INSTANCE;
    public static final ResourceCodec SINGLETON = new ResourceCodec();

    /**
     * Every bit of source must be set in the event's source mask. With a source of 0b0110, an
     * event source of 0b0010 fails and 0b1110 passes.
     */
    public static boolean hasSource(MotionEvent ev, int source) {
        return (ev.getSource() & source) == source;
    }

    // Maps a block-size key to its sample count; -1 for an invalid key.
    public static int lookupSize(ParsableBytes buf, int blockSizeKey) {
        // Keys 6 and 7 read one or two extra bytes from buf and add 1, so this must be called
        // where those bytes sit. Worked values: key 4 gives 576 << 2 = 2304, key 10 gives 256 << 2
        // = 1024, and key 6 with a byte of 255 gives 256. Key 0 and anything outside 1..15 give
        // -1.
        return switch (blockSizeKey) {
            case 1 -> 192;
            case 2, 3, 4, 5 -> 576 << (blockSizeKey - 2);
            case 6 -> buf.readUnsignedByte() + 1;
            case 7 -> buf.readUnsignedShort() + 1;
            case 8, 9, 10, 11, 12, 13, 14, 15 -> 256 << (blockSizeKey - 8);
            default -> -1;
        };
    }

    // Validates the frame header at the current position against the stream info and checks its CRC-8.
    public static boolean matchesHeader(ParsableBytes buf, StreamInfo header, int frameStartMarker, SampleNumberHolder holder) {
        // start is kept so the CRC covers the whole header from here. buf.position is not restored
        // on any return, so a failed check leaves it past the bytes already read.
        int start = buf.position;
        long frameHeader = buf.readUnsignedInt();
        long syncCode = frameHeader >>> 16;
        // The upper 16 bits must equal frameStartMarker exactly. Their low bit then chooses how
        // readValue scales the coded number.
        if (syncCode != frameStartMarker) return false;
        boolean blockSizeVariable = (syncCode & 1) == 1;
        // Field layout of the 32-bit word read above: bit 0 is reserved, bits 1-3 are the
        // bits-per-sample key, bits 4-7 the channel assignment, bits 8-11 the sample rate key and
        // bits 12-15 the block size key.
        long reservedBit = frameHeader & 1;
        long bitsPerSampleKey = frameHeader >> 1 & 7;
        long sampleRateKey = frameHeader >> 8 & 15;
        long blockSizeKey = frameHeader >> 12 & 15;
        int channelAssignmentKey = (int) (frameHeader >> 4 & 15);
        // Keys 0..7 give the channel count directly as key + 1, so key 1 requires 2 channels. Keys
        // 8..10 are accepted only for a two-channel stream, and keys 11..15 are rejected.
        if (channelAssignmentKey <= 7) {
            if (channelAssignmentKey != header.channels - 1) {
                return false;
            }
        } else if (channelAssignmentKey <= 10) {
            if (header.channels != 2) return false;
        } else {
            return false;
        }
        // A bits-per-sample key of 0 skips this check; any other value must equal the stream's
        // bitsPerSampleKey.
        if (bitsPerSampleKey != 0 && bitsPerSampleKey != header.bitsPerSampleKey) return false;
        if (reservedBit == 1) return false;
        // The coded number must be read before the block size and rate bytes, because each of
        // these reads advances buf in turn.
        if (!readValue(buf, header, blockSizeVariable, holder)) return false;
        int blockSize = lookupSize(buf, (int) blockSizeKey);
        // Rejects an invalid key and any block larger than the stream allows.
        if (blockSize == -1 || blockSize > header.maxBlockSize) return false;
        int sampleRate = header.sampleRate;
        int rateKey = (int) sampleRateKey;
        // Rate key 0 means no rate check. Keys 12..14 read the rate from extra bytes: key 12 reads
        // a byte in kHz (44 gives 44000), key 13 a short in Hz, and key 14 a short in tens of Hz
        // (4410 gives 44100). Key 15 is rejected.
        if (rateKey != 0) {
            if (rateKey <= 11) {
                if (rateKey != header.sampleRateKey) return false;
            } else if (rateKey == 12) {
                if (buf.readUnsignedByte() * 1000 != sampleRate) return false;
            } else if (rateKey >= 13 && rateKey <= 14) {
                if ((rateKey == 14 ? buf.readUnsignedShort() * 10 : buf.readUnsignedShort()) != sampleRate) return false;
            } else {
                return false;
            }
        }
        // The last header byte is the stored check value, and end - 1 keeps it out of the CRC
        // loop.
        int expectedCheck = buf.readUnsignedByte();
        int end = buf.position;
        byte[] array = buf.data;
        // The CRC-8 starts from 0 and folds each byte through the lookup table.
        int crc = 0;
        for (int i = start; i < end - 1; i++) {
            int unsignedByte = array[i] & 0xFF;
            crc = ByteUtils.CRC8_TABLE[crc ^ unsignedByte];
        }
        return expectedCheck == crc;
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With no provider, the platform's default provider lookup is used; otherwise the lookup
        // is pinned to the given provider. Either call throws NoSuchAlgorithmException when the
        // algorithm is unavailable.
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        } else {
            return KeyFactory.getInstance(algorithm, provider);
        }
    }

    /**
     * Does nothing with the activity.
     */
    @Override
    public void registerSelf(Activity activity) {
    }

    @Override
    public Object get() {
        // Narrows the flag's value to int, so the supplier hands out a boxed Integer.
        return (int) FlagProvider.INSTANCE.get().value();
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Only PrimitiveKey keys are accepted. Any other Key type fails the cast with
        // ClassCastException rather than GeneralSecurityException.
        PrimitiveKey primitiveKey = (PrimitiveKey) key;
        return new KeyPrimitive(primitiveKey);
    }

    // Reads the coded number; for fixed-size blocks it is scaled by the maximum block size.
    public static boolean readValue(ParsableBytes buf, StreamInfo header, boolean variableBlockSize, SampleNumberHolder holder) {
        long value;
        try {
            // A malformed encoding surfaces as NumberFormatException and becomes false, leaving
            // holder unchanged.
            value = buf.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }

        long sampleNumber = value;
        // Fixed-size blocks code a frame index, so the sample number is that index times
        // maxBlockSize: value 3 with maxBlockSize 4096 gives 12288. Variable-size blocks code the
        // sample number itself.
        if (!variableBlockSize) {
            sampleNumber = value * (long) header.maxBlockSize;
        }

        holder.sampleNumber = sampleNumber;
        return true;
    }

    /**
     * Casts to Handle; any other object fails with ClassCastException.
     */
    @Override
    public void release(Object image) {
        ((Handle) image).release();
    }

    @Override
    public PRTokeniser loadCMap(String name) throws IOException {
        // The name is appended to a fixed classpath prefix before BaseFont looks the resource up.
        // A missing resource gives null, which becomes an IOException with a localized message.
        String path = XmlStrings.concat("com/itextpdf/text/pdf/fonts/cmaps/", name);
        InputStream is = BaseFont.getResourceStream(path);
        if (is == null) {
            throw new IOException(MessageLocalization.getComposedMessage("the.cmap.1.was.not.found", path));
        } else {
            byte[] source;
            try {
                // The whole stream is read into memory, so the tokeniser works on an in-memory
                // array. The finally block closes the stream even if reading throws, and it
                // ignores close failures.
                source = RandomAccessFileOrArray.InputStreamToArray(is);
            } finally {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }

            RandomAccessFileOrArray input = new RandomAccessFileOrArray(source);
            return new PRTokeniser(input);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters key) throws GeneralSecurityException {
        // Only AesEaxParameters are accepted. The IV size and key size go into the key-format
        // proto, which is stored as the template's value bytes.
        AesEaxParameters parameters = (AesEaxParameters) key;
        KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");

        AesEaxKeyFormat.Builder formatBuilder = AesEaxKeyFormat.newBuilder();
        AesEaxParams.Builder paramsBuilder = AesEaxParams.newBuilder();
        paramsBuilder.setIvSize(parameters.getIvSizeBytes());
        formatBuilder.setParams(paramsBuilder.build());
        formatBuilder.setKeySize(parameters.getKeySizeBytes());

        templateBuilder.setValue(formatBuilder.build().toByteString());

        OutputPrefixType outputPrefixType;
        // Maps the variant to an output prefix type: TINK to TINK, CRUNCHY to CRUNCHY and
        // NO_PREFIX to RAW. Any other variant throws.
        AesEaxParameters.Variant variant = parameters.getVariant();
        if (AesEaxParameters.Variant.TINK.equals(variant)) {
            outputPrefixType = OutputPrefixType.TINK;
        } else if (AesEaxParameters.Variant.CRUNCHY.equals(variant)) {
            outputPrefixType = OutputPrefixType.CRUNCHY;
        } else if (AesEaxParameters.Variant.NO_PREFIX.equals(variant)) {
            outputPrefixType = OutputPrefixType.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }

        templateBuilder.setOutputPrefixType(outputPrefixType);

        KeyTemplate template = templateBuilder.build();
        return ProtoParametersSerialization.create(template);
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        // Parses XChaCha20-Poly1305 parameters, not the AES-EAX type serialized above. A wrong
        // type URL throws IllegalArgumentException, while unreadable proto bytes and a nonzero
        // version throw GeneralSecurityException.
        ProtoParametersSerialization protoSerialization = (ProtoParametersSerialization) serialization;

        if (!protoSerialization.getKeyTemplate().getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters: ".concat(String.valueOf(protoSerialization.getKeyTemplate().getTypeUrl())));
        } else {
            XChaCha20Poly1305KeyFormat keyFormat;
            try {
                keyFormat = XChaCha20Poly1305KeyFormat.parseFrom(protoSerialization.getKeyTemplate().getValue(), ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
            }

            if (keyFormat.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 parameters are accepted");
            } else {
                // The key format supplies only the version; the variant comes from the template's
                // output prefix type.
                XChaCha20Poly1305Parameters.Variant variant = XChaChaSerialization.toVariant(protoSerialization.getKeyTemplate().getOutputPrefixType());
                return XChaCha20Poly1305Parameters.create(variant);
            }
        }
    }

    public static String findAttribute(XmlPullParser parser, String name) {
        // Scans linearly with an exact, case-sensitive match and returns the first matching
        // attribute's value, or null when none matches.
        int n = parser.getAttributeCount();
        for (int i = 0; i < n; ++i) {
            String key = parser.getAttributeName(i);
            if (key.equals(name))
                return parser.getAttributeValue(i);
        }
        return null;
    }

    public static boolean setOnce(AtomicReference reference, Object newValue) {
        // Returns true only when this call stored newValue into a null slot. If a value is already
        // present, it returns false and leaves that value. A failed CAS followed by a null read
        // retries. With a null newValue on an empty slot, it returns true yet the slot stays null.
        while (!reference.compareAndSet(null, newValue)) {
            if (reference.get() != null) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEndTag(XmlPullParser parser, String tag) throws XmlPullParserException {
        // The event type is tested first, so getName is compared only on an end tag, and the tag
        // must match exactly.
        return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(tag);
    }

    public static boolean isStartTag(XmlPullParser parser, String tag) throws XmlPullParserException {
        // Same test as isEndTag, for a start tag.
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(tag);
    }
}
