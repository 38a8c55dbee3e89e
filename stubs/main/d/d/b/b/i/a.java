// Stand-in for Google Maps' camera update: a point and a zoom (null keeps the zoom).
package d.d.b.b.i;

import com.google.android.gms.maps.model.LatLng;

public class a {
    public final LatLng target;
    public final Float zoom;

    public a(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
