// Stand-in for a Google Maps listener type that MapTrackerFragment implements; it asks for no method.
package d.d.b.b.i;

public interface c_2 {
}
