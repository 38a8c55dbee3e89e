// Stand-in for Google Play services' location settings request.
package d.d.b.b.h;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;

    b_2(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }

    /** Builder. */
    public static class a_2 {
        public final ArrayList<LocationRequest> a = new ArrayList<>();
        public boolean b;

        public b_2 a() {
            return new b_2(a, b);
        }
    }
}
