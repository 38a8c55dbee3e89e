// Stand-in for Google Maps' marker icon: the drawable it comes from.
package d.d.b.b.i.h;

public class a {
    public final int resourceId;

    public a(int resourceId) {
        this.resourceId = resourceId;
    }
}
