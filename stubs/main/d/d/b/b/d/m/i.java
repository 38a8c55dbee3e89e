// Stand-in for Google Play services' result callback.
package d.d.b.b.d.m;

public interface i {
    void a(h result);
}
