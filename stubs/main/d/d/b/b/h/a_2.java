// Stand-in for Google Play services' location services entry point: the API (c) and the
// settings API (d_4).
package d.d.b.b.h;

public class a_2 {
    public static final d.d.b.b.d.m.a_2 c = new d.d.b.b.d.m.a_2();
    public static final f d_4 = new f();
}
