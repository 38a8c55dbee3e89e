// Stand-in for Google Maps' map-ready callback.
package d.d.b.b.i;

public interface e_2 {
    void a(b_2 map);
}
