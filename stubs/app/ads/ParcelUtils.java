// Stand-in for Play services' parcel helpers as Google Mobile Ads bundles them (the bundled code names them
// app.ads.ParcelUtils).
package app.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Fails when the request holds more data than the call read. */
    public static void finishReading(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void writeInterface(Parcel reply, IInterface value) {
        reply.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
