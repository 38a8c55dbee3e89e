package valvovex.callerid.Deviseinformation;

import android.os.Bundle;

import valvovex.callerid.R;

import b.b.k.l;
import b.k.a.r;

import c.a.c.d_2;
import c.a.c.a_2;
import c.a.c.b_2;

/**
 * Hosts the d_2 fragment on creation; it implements the listener interfaces of d_2, a_2 and b_2.
 */
public class DeviceInformation extends l implements d_2.b_2, a_2.a_3, b_2.b_3 {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_activity);

        // Each onCreate adds a new d_2 into fragment_container.
        r ft = o().a();

        d_2 frag = new d_2();

        ft.a(R.id.fragment_container, frag);

        ft.a();

    }


    @Override
    public void onBackPressed() {
        // Back press is handed entirely to f.a() rather than the default behaviour.
        f.a();
    }

}
