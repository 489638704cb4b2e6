// Stand-in for Play services' IObjectWrapper (the bundled code names it g7.a_2, and its Stub g7.a_2.a_3): an object
// handed across a binder.
package g7;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    final class a_3 {
        private a_3() {
        }

        /** The local wrapper behind the binder, or one that hands the binder back; null for no binder. */
        public static a_2 Y(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof a_2 ? (a_2) local : () -> binder;
        }
    }
}
