// Stand-in for Play services' IObjectWrapper and its Stub (com.google.android.gms.dynamic): an object handed across a
// binder.
package wrappers;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    final class Stub {
        private Stub() {
        }

        /** The local wrapper behind the binder, or one that hands the binder back; null for no binder. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : () -> binder;
        }
    }
}
