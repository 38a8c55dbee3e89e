package app.callerid.common;

import android.content.IntentSender;
import android.util.Log;

import valvovex.callerid.StdAndIsdActivity;

import com.google.android.gms.common.api.Status;

import d.d.b.b.d.m.h;
import d.d.b.b.d.m.i;
import d.d.b.b.h.c_2;

/**
 * Handles the location settings check result for StdAndIsdActivity and logs each outcome.
 */
public class LocationSettingsListener implements i {
    public final StdAndIsdActivity activity;
    public LocationSettingsListener(StdAndIsdActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(h result) {
        // Assumes the result is always a c_2; any other h type throws ClassCastException.
        Status status = ((c_2) result).b_4;
        // 0: success, 6: resolution required, 8502: settings change unavailable
        switch (status.c) {
            case 0:
                Log.i("iamindf", "All idloc settings are satisfied.");
                break;
            // Only code 6 leads to a prompt; the result comes back to the activity under request
            // code 132.
            case 6:
                Log.i("iamindf", "Location settings are not satisfied. Show the user a dialog to " +
                        "upgrade idloc settings ");

                try {
                    // Ask the user to fix the location settings, with request code 132.
                    status.a(activity, 132);
                } catch (IntentSender.SendIntentException e) {
                    // If the prompt cannot be sent, it is only logged and the settings stay
                    // unchanged.
                    Log.i("iamindf", "PendingIntent unable to execute request.");
                }
                break;
            // Codes other than 0, 6 and 8502 fall through the switch with nothing logged.
            case 8502:
                Log.i("iamindf", "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                break;
        }
    }
}
