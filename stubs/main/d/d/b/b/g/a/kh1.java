// Stand-in for a plain Google Play services type that the app's code names.
package d.d.b.b.g.a;

public class kh1 {
}
