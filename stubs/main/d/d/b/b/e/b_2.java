// Stand-in for Google Play services' binder-backed object wrapper, under the names the app's code calls.
package d.d.b.b.e;

import android.os.IBinder;
import android.os.IInterface;

public interface b_2 extends IInterface {
    abstract class a_2 {
        /** Wraps a binder; null for null. */
        public static b_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return () -> binder;
        }
    }
}
