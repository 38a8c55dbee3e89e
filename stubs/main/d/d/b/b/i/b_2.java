// Stand-in for Google Maps' map object (a renderer): it draws nothing and keeps what it is
// given, so a test can read it.
package d.d.b.b.i;

import com.google.android.gms.maps.model.LatLng;

import d.d.b.b.i.h.e_2;
import d.d.b.b.i.h.h;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** Map-click listener. */
    public interface a_2 {
        void a(LatLng point);
    }

    /** My-location button listener. */
    public interface b_3 {
        boolean D0();
    }

    public final List<e_2> markers = new ArrayList<>();
    /** The points of each line drawn, as they were when it was drawn. */
    public final List<List<LatLng>> polylines = new ArrayList<>();
    public a camera;
    public boolean myLocationEnabled;
    public a_2 clickListener;
    public b_3 myLocationButtonListener;

    /** Clears markers and lines. */
    public void a() {
        markers.clear();
        polylines.clear();
    }

    public void a(e_2 markerOptions) {
        markers.add(markerOptions);
    }

    public void a(h polylineOptions) {
        polylines.add(new ArrayList<>(polylineOptions.b_4));
    }

    /** Shows or hides the my-location layer. */
    public void a(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Moves the camera. */
    public void a(a update) {
        camera = update;
    }

    /** Animates the camera. */
    public void b(a update) {
        camera = update;
    }

    public void a(a_2 listener) {
        clickListener = listener;
    }

    public void a(b_3 listener) {
        myLocationButtonListener = listener;
    }
}
