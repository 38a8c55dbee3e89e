package valvovex.callerid.Deviseinformation;

import android.os.Bundle;

import valvovex.callerid.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import c.a.c.DeviceInfoFragment;
import c.a.c.DeviceMenuFragment;
import c.a.c.SimInfoFragment;

/**
 * Hosts the device menu fragment on creation; it implements the listener interfaces of the menu,
 * SIM and device fragments.
 */
public class DeviceInformation extends AppCompatActivity implements DeviceMenuFragment.OnFragmentInteractionListener,
        SimInfoFragment.OnFragmentInteractionListener, DeviceInfoFragment.OnFragmentInteractionListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_activity);

        // The first onCreate adds the menu into fragment_container; a recreated activity gets its
        // fragments back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            DeviceMenuFragment frag = new DeviceMenuFragment();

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
