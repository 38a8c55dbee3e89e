// Stand-in for Google Play services' internal helpers, under the names the app's code calls:
// logging, a null check and a permission request.
package b.t;

import android.app.Activity;
import android.util.Log;

import androidx.core.app.ActivityCompat;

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

    /** Asks the user for the permission, with the request code. */
    public static void a(Activity activity, int requestCode, String permission, boolean finishOnDenial) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }
}
