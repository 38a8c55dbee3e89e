// Stand-in for Google Play services' internal helpers, under the names the app's code calls.
package b.t;

import android.util.Log;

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
}
