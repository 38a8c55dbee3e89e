package app.callerid.common;

import android.content.IntentSender;
import android.util.Log;

import valvovex.callerid.StdAndIsdActivity;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Handles the location settings check result for StdAndIsdActivity and logs each outcome.
 */
public class LocationSettingsListener implements ResultCallback<LocationSettingsResult> {
    public final StdAndIsdActivity activity;
    public LocationSettingsListener(StdAndIsdActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.i("iamindf", "All idloc settings are satisfied.");
                break;
            // Only a required resolution leads to a prompt; the result comes back to the activity
            // under request code 132.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i("iamindf", "Location settings are not satisfied. Show the user a dialog to " +
                        "upgrade idloc settings ");

                try {
                    // Ask the user to fix the location settings, with request code 132.
                    status.startResolutionForResult(activity, 132);
                } catch (IntentSender.SendIntentException e) {
                    // If the prompt cannot be sent, it is only logged and the settings stay
                    // unchanged.
                    Log.i("iamindf", "PendingIntent unable to execute request.");
                }
                break;
            // Codes other than these three fall through the switch with nothing logged.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i("iamindf", "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                break;
        }
    }
}
