// Stand-in for Google Play services' API client: it keeps the context that the location
// settings check reads the device from.
package d.d.b.b.d.m;

import android.content.Context;

public class e_2 {
    public final Context context;
    public boolean connected;

    e_2(Context context) {
        this.context = context;
    }

    /** Connects. */
    public void a() {
        connected = true;
    }

    /** Builder. */
    public static class a_2 {
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Adds an API. */
        public a_2 a(d.d.b.b.d.m.a_2 api) {
            return this;
        }

        /** Builds the client. */
        public e_2 a() {
            return new e_2(context);
        }
    }
}
