// Stand-in for Google Maps' polyline options.
package d.d.b.b.i.h;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class h {
    /** Points. */
    public final List<LatLng> b_4 = new ArrayList<>();
    /** Width. */
    public float c;
    /** Colour. */
    public int d;
}
