// Stand-in for Google Play services' internal helpers, under the names the app's code calls:
// logging, a null check, the map's camera updates and marker icons, and a permission request.
package b.t;

import android.app.Activity;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.model.LatLng;

public class y {
    /** Logs a failure. */
    public static void c(String message, Throwable th) {
        Log.e("y", message, th);
    }

    /** Throws with the message when the value is null. */
    public static <T> T b(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Camera update to a point and zoom. */
    public static d.d.b.b.i.a a(LatLng point, float zoom) {
        return new d.d.b.b.i.a(point, zoom);
    }

    /** Camera update to a point. */
    public static d.d.b.b.i.a a(LatLng point) {
        return new d.d.b.b.i.a(point, null);
    }

    /** Marker icon from a drawable. */
    public static d.d.b.b.i.h.a a(int resourceId) {
        return new d.d.b.b.i.h.a(resourceId);
    }

    /** Asks the user for the permission, with the request code. */
    public static void a(Activity activity, int requestCode, String permission, boolean finishOnDenial) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }
}
