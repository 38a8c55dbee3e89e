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

import com.google.android.gms.location.LocationRequest;

import d.d.b.b.d.m.e_2;
import d.d.b.b.d.m.i;

/**
 * Menu screen that opens the code search, ISD, history, places and search screens, and store
 * pages.
 */
public class StdAndIsdActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
    }


    // when GPS is off, asks the user to turn location on and returns false; the listener gets the outcome
    public static boolean ensureLocationEnabled(Activity activity, i listener) {
        LocationManager mLocationManager = (LocationManager) activity.getSystemService(LOCATION_SERVICE);

        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }

        // Builds an API client for the location settings check. The outcome reaches
        // the listener later, so this method returns false without waiting for it.
        e_2.a_2 googleApiClientBuilder =
                new e_2.a_2(activity);
        googleApiClientBuilder.a((d.d.b.b.d.m.a_2) d.d.b.b.h.a_2.c);
        final e_2 googleApiClient = googleApiClientBuilder.a();
        googleApiClient.a();
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.e(100);
        mLocationRequest.a(10000L);
        LocationRequest.b(5000L);
        mLocationRequest.e = true;
        mLocationRequest.d_4 = 5000L;
        d.d.b.b.h.b_2.a_2 builder =
                new d.d.b.b.h.b_2.a_2();
        // The request is added to the builder so the settings check covers these interval and
        // priority values.
        builder.a.add(mLocationRequest);

        builder.b = true;

        d.d.b.b.h.a_2.d_4.a(googleApiClient,
                        builder.a()).a(listener);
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
        // History opens only when GPS is already on. Otherwise the user sees the prompt and has to
        // tap again after turning location on.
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



    public void voiceChanger(View v){
        try {
            // Tries the market: scheme first and falls back to the web URL when no app handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.apps.girl.voice.changer")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/details?id=" + "com.example.apps.girl.voice.changer")));
        }
    }

    public void selfieMirror(View v){
        try {
            // Same market-then-web fallback as voiceChanger.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.example.apps.caller.mirror")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/details?id="+"com.example.apps.caller.mirror")));
        }
    }
}
