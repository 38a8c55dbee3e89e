// Stand-in for Google Maps' marker options.
package d.d.b.b.i.h;

import com.google.android.gms.maps.model.LatLng;

public class e_2 {
    public LatLng position;
    /** Title. */
    public String c;
    /** Icon. */
    public a e;

    public e_2 a(LatLng position) {
        this.position = position;
        return this;
    }
}
