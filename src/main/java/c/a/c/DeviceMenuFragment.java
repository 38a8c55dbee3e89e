/*
 * Menu fragment with two buttons: one opens SimInfoFragment and the other DeviceInfoFragment, each
 * replacing whatever sits in fragment_container of the parent fragment manager.
 */
package c.a.c;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import valvovex.callerid.R;

/**
 * Device information's first page: it opens the SIM page or the device page.
 */
public class DeviceMenuFragment extends Fragment {
    /** Implemented by the host activity. */
    public interface OnFragmentInteractionListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_menu, container, false);
        view.findViewById(R.id.simButton).setOnClickListener(v -> open(new SimInfoFragment()));
        view.findViewById(R.id.deviceButton).setOnClickListener(v -> open(new DeviceInfoFragment()));
        return view;
    }

    /**
     * Adding the transaction to the back stack lets back return to this menu; each tap creates a
     * new page instance.
     */
    public void open(Fragment page) {
        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, page).addToBackStack(null).commit();
    }
}
