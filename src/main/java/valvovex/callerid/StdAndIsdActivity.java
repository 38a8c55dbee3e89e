/*
 * Serves as a menu screen whose click handlers each start another activity: StdActivity,
 * IsdActivity, SearchNumberActivity, NearPlaces, MainActivity, or a store listing for another app.
 * The MainActivity entry is gated by ensureLocationEnabled. That static helper returns true at
 * once when the GPS provider is on. Otherwise it starts an asynchronous location-settings check
 * whose outcome goes to the supplied callback. The on-screen back button and the system back key
 * both end in BackPressHandler.handle().
 */
package valvovex.callerid;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.callerid.common.LocationSettingsListener;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.Activity.NearPlaces;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public class StdAndIsdActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
    }


    // when GPS is off, asks the user to turn location on and returns false; the listener gets the outcome
    public static boolean ensureLocationEnabled(Activity activity, ResultCallback<LocationSettingsResult> listener) {
        // Only GPS_PROVIDER is checked; other location providers being on does not count.
        LocationManager mLocationManager = (LocationManager) activity.getSystemService(LOCATION_SERVICE);

        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }

        // Builds an API client for the location settings check. The outcome reaches
        // the listener later, so this method returns false without waiting for it.
        GoogleApiClient.Builder googleApiClientBuilder =
                new GoogleApiClient.Builder(activity);
        googleApiClientBuilder.addApi(LocationServices.API);
        final GoogleApiClient googleApiClient = googleApiClientBuilder.build();
        googleApiClient.connect();
        // High accuracy, with a 10 s interval and a 5 s fastest interval, describes the location
        // use the settings check evaluates.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10000L);
        mLocationRequest.setFastestInterval(5000L);
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);

        // Asks for the settings dialog to be shown without an option to suppress future prompts.
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                        builder.build()).setResultCallback(listener);
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_and_isd);
        (findViewById(R.id.backButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void stdClicked(View v){
        Intent intent=new Intent(StdAndIsdActivity.this,StdActivity.class);
        startActivity(intent);
    }

    public void isdClicked(View v){

        Intent intent=new Intent(StdAndIsdActivity.this,IsdActivity.class);
        startActivity(intent);
    }

    public void historyClicked(View v){
        // With GPS off, this tap starts nothing further here; what follows is left to the
        // LocationSettingsListener given the check's result.
        if(ensureLocationEnabled(this, new LocationSettingsListener(this))){
            Intent intent = new Intent(getBaseContext(), MainActivity.class)
                    .putExtra("key",1);
            startActivity(intent);
        }

    }

    public void morePalces(View v){
        Intent intent=new Intent(StdAndIsdActivity.this,NearPlaces.class);
        startActivity(intent);
    }

    public void searchClicked(View v){
        Intent intent=new Intent(StdAndIsdActivity.this,SearchNumberActivity.class);
        startActivity(intent);
    }



    /**
     * Tries the store app's market: scheme first. If no activity handles it, the
     * ActivityNotFoundException falls back to the web listing for the same package id.
     */
    public void voiceChanger(View v){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.apps.girl.voice.changer")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/details?id=" + "com.example.apps.girl.voice.changer")));
        }
    }

    /**
     * Same market-then-web fallback as voiceChanger, for a different package id.
     */
    public void selfieMirror(View v){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.example.apps.caller.mirror")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/details?id="+"com.example.apps.caller.mirror")));
        }
    }
}
