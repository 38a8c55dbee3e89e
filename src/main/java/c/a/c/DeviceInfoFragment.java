/*
 * Fragment that fills a single TextView with device facts read from Build and with the screen size
 * from its resources' display metrics. The inflated root is the whole page, so it is cast, filled
 * and returned directly; the size is in pixels, width first, e.g. "1080 x 2340".
 */
package c.a.c;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import valvovex.callerid.R;

/**
 * The device page: maker, model, Android version, API level and screen size.
 */
public class DeviceInfoFragment extends Fragment {
    /** Implemented by the host activity. */
    public interface OnFragmentInteractionListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds only because fragment_info's root is a TextView; SimInfoFragment inflates
        // the same layout.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_info, container, false);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        view.setText("Maker: " + Build.MANUFACTURER
                + "\nModel: " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE
                + "\nAPI level: " + Build.VERSION.SDK_INT
                + "\nScreen: " + metrics.widthPixels + " x " + metrics.heightPixels);
        return view;
    }
}
