package app.callerid.tabs;

import android.content.IntentSender;
import android.util.Log;

import valvovex.callerid.Activity.NearPlaces;

import com.google.android.gms.common.api.Status;

import d.d.b.b.d.m.h;
import d.d.b.b.d.m.i;
import d.d.b.b.h.c_2;

/**
 * Same settings result handling as LocationSettingsListener, but for NearPlaces.
 */
public class PlacesLocationListener implements i {
    public final NearPlaces activity;
    public PlacesLocationListener(NearPlaces activity){
        this.activity = activity;
    }
    @Override
    public void a(h result) {
        // Assumes the result is always a c_2; another h type throws ClassCastException.
        Status status = ((c_2) result).b_4;
        // 0: success, 6: resolution required, 8502: settings change unavailable
        switch (status.c) {
            case 0:
                Log.i("iamindf", "All idloc settings are satisfied.");
                break;
            // Only code 6 leads to a prompt; NearPlaces receives the outcome under request
            // code 132.
            case 6:
                Log.i("iamindf", "Location settings are not satisfied. Show the user a dialog to " +
                        "upgrade idloc settings ");

                try {
                    // Ask the user to fix the location settings, with request code 132.
                    status.a(activity, 132);
                } catch (IntentSender.SendIntentException e) {
                    // A failed send is only logged; no retry is made.
                    Log.i("iamindf", "PendingIntent unable to execute request.");
                }
                break;
            // Codes other than 0, 6 and 8502 are ignored without a log line.
            case 8502:
                Log.i("iamindf", "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                break;
        }
    }
}
