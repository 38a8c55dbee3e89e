// Stand-in for Google Play services' API type (an API a client is built with).
package d.d.b.b.d.m;

public class a_2 {
}
