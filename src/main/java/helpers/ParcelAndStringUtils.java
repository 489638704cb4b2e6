package helpers;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import lists.ListItem;
import lists.ListValue;

import wrappers.IObjectWrapper;

public final class ParcelAndStringUtils {
    public static int addLength(String str, int i) {
        // String.valueOf turns a null str into "null", which counts as 4 characters.
        return String.valueOf(str).length() + i;
    }

    public static IObjectWrapper parcelToInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not use it after this call.
        parcel.recycle();
        return wrapper;
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder buildString(String str, String str2, String str3, String str4, String str5) {
        StringBuilder builder = new StringBuilder().append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        builder.append(str5);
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

    public static String configStatusName(int i) {
        // Any code other than 1 or 2 yields the text "null", not a null reference.
        return i == 1 ? "OK" : i == 2 ? "BAD_CONFIG" : "null";

    }
}
