// Stand-in for Google Play services' location settings result.
package d.d.b.b.h;

import com.google.android.gms.common.api.Status;

public class c_2 implements d.d.b.b.d.m.h {
    public final Status b_4;

    public c_2(Status status) {
        this.b_4 = status;
    }
}
