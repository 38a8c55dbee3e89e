// Stand-in for Google Play services' result type.
package d.d.b.b.d.m;

public interface h {
}
