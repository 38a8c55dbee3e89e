package app.callerid.tabs;

import android.content.IntentSender;
import android.util.Log;

import valvovex.callerid.Activity.NearPlaces;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Same settings result handling as LocationSettingsListener, but for NearPlaces.
 */
public class PlacesLocationListener implements ResultCallback<LocationSettingsResult> {
    public final NearPlaces activity;
    public PlacesLocationListener(NearPlaces activity){
        this.activity = activity;
    }
    @Override
    public void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.i("iamindf", "All idloc settings are satisfied.");
                break;
            // Only a required resolution leads to a prompt; NearPlaces receives the outcome under
            // request code 132.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i("iamindf", "Location settings are not satisfied. Show the user a dialog to " +
                        "upgrade idloc settings ");

                try {
                    // Ask the user to fix the location settings, with request code 132.
                    status.startResolutionForResult(activity, 132);
                } catch (IntentSender.SendIntentException e) {
                    // A failed send is only logged; no retry is made.
                    Log.i("iamindf", "PendingIntent unable to execute request.");
                }
                break;
            // Codes other than these three are ignored without a log line.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i("iamindf", "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                break;
        }
    }
}
