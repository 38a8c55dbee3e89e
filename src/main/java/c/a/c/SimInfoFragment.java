/*
 * Fragment that fills a single TextView with SIM and network facts read from TelephonyManager. The
 * SIM state is reduced to three labels, and the country code is shown in capitals.
 */
package c.a.c;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import valvovex.callerid.R;

/**
 * The SIM page: operator, country, state and network, as the platform reports them.
 */
public class SimInfoFragment extends Fragment {
    /** Implemented by the host activity. */
    public interface OnFragmentInteractionListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_info, container, false);
        TelephonyManager telephony = (TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephony.getSimState();
        // Any state other than READY or ABSENT, such as a PIN-locked or unknown SIM, reads as "Not
        // ready".
        String state = simState == TelephonyManager.SIM_STATE_READY ? "Ready"
                : simState == TelephonyManager.SIM_STATE_ABSENT ? "Absent" : "Not ready";
        view.setText("Operator: " + telephony.getSimOperatorName()
                + "\nCountry: " + telephony.getSimCountryIso().toUpperCase()
                + "\nState: " + state
                + "\nNetwork: " + telephony.getNetworkOperatorName());
        return view;
    }
}
