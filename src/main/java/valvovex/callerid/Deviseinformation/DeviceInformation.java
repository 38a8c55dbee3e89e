package valvovex.callerid.Deviseinformation;

import android.os.Bundle;

import valvovex.callerid.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import c.a.c.d_2;
import c.a.c.a_2;
import c.a.c.b_2;

/**
 * Hosts the d_2 fragment on creation; it implements the listener interfaces of d_2, a_2 and b_2.
 */
public class DeviceInformation extends AppCompatActivity implements d_2.b_2, a_2.a_3, b_2.b_3 {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_activity);

        // The first onCreate adds a d_2 into fragment_container; a recreated activity gets its
        // fragments back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            d_2 frag = new d_2();

            ft.add(R.id.fragment_container, frag);

            ft.commit();
        }

    }


    @Override
    public void onBackPressed() {
        // Back press is handed entirely to the back-press dispatcher rather than the default behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }

}
