// Stand-in for a key-format protobuf-lite message of the Google Mobile Ads SDK's shaded Tink copy (the bundled code
// names it app.ads.KeyFormatProto): the type of KeyProto's key format field.
package app.ads;

public final class KeyFormatProto {
}
