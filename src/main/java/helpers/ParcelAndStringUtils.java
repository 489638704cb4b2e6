/*
 * Small unrelated static helpers: length arithmetic on a string, reading a binder interface from a
 * Parcel, joining five strings into a builder, adding to two lists at once, and naming a config
 * status code.
 */
package helpers;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import lists.ListItem;
import lists.ListValue;

import wrappers.IObjectWrapper;

public final class ParcelAndStringUtils {
    public static int addLength(String text, int length) {
        // String.valueOf turns a null text into "null", which counts as 4 characters.
        return String.valueOf(text).length() + length;
    }

    public static IObjectWrapper parcelToInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the read, so callers must not use it afterwards.
        parcel.recycle();
        return wrapper;
    }

    public static StringBuilder buildString(String first, String second, String third, String fourth, String fifth) {
        // A null argument is appended as the text "null". The builder is returned so callers can
        // keep appending.
        StringBuilder builder = new StringBuilder().append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /**
     * The returned ListValue is a new object, not the one added to arrayList.
     */
    public static ListValue addToLists(List list, ListItem item, ArrayList arrayList, ListValue value) {
        list.add(item);
        arrayList.add(value);
        return new ListValue();
    }

    public static String configStatusName(int code) {
        // Any code other than 1 or 2 gives the four-letter text "null", not a null reference.
        return code == 1 ? "OK" : code == 2 ? "BAD_CONFIG" : "null";

    }
}
