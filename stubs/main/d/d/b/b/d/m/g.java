// Stand-in for Google Play services' pending result: hands the result to the callback on the
// main thread.
package d.d.b.b.d.m;

import android.os.Handler;
import android.os.Looper;

public class g {
    public final h result;

    public g(h result) {
        this.result = result;
    }

    public void a(i callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
    }
}
