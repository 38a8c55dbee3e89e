/*
 * Home screen whose eight image buttons share one click handler. onCreate builds an interstitial
 * ad with the unit id from resources and HomeCallback as its listener, then requests the first ad.
 * onClick maps the pressed view's id to a screen, starts it, and then shows the interstitial only
 * if one has loaded. The back button starts Splash2Activity and returns before any ad is shown.
 */
package valvovex.callerid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.Activity.NearPlaces;
import valvovex.callerid.Activity.SettingsActivity;
import valvovex.callerid.CallBlock.CallBlockActivity;
import valvovex.callerid.Deviseinformation.DeviceInformation;
import valvovex.callerid.SplashExitappnext.activity.Splash2Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.callerid.common.HomeCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class NewHomeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView settingButton1, searchButton, isdButton, trackButton, nearbyButton, simButton, callBlockButton, backButton;

    public InterstitialAd interstitialAd;

    /**
     * Requests a new ad for the given activity's interstitial. It needs onCreate to have created
     * interstitialAd first.
     */
    public static void loadInterstitial(NewHomeActivity context) {
        context.interstitialAd.loadAd(new AdRequest.Builder().build());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        // The listener is set before the first loadAd so it sees that request's outcome.
        interstitialAd.setAdListener(new HomeCallback(this));

        interstitialAd.loadAd(new AdRequest.Builder().build());

        settingButton1 = findViewById(R.id.setting1);
        // Each button uses this activity as its listener, so onClick tells them apart by view id.
        settingButton1.setOnClickListener(this);

        searchButton = findViewById(R.id.searchno);
        searchButton.setOnClickListener(this);

        isdButton = findViewById(R.id.isdstd);
        isdButton.setOnClickListener(this);

        trackButton = findViewById(R.id.trackloc);
        trackButton.setOnClickListener(this);

        nearbyButton = findViewById(R.id.nearby);
        nearbyButton.setOnClickListener(this);

        simButton = findViewById(R.id.simdivice);
        simButton.setOnClickListener(this);

        callBlockButton = findViewById(R.id.callblock);
        callBlockButton.setOnClickListener(this);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);


    }

    /**
     * Shows the ad only when interstitialAd exists and has loaded.
     */
    public final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();}
    }

    @Override
    public void onClick(View view) {
        // Stays null only on paths that return before startActivity.
        Intent intent = null;


        // Each case only picks the Intent; the shared start and ad check come after the switch.
        switch (view.getId()) {
            case R.id.setting1:
                intent = new Intent(this, SettingsActivity.class);
                break;

            case R.id.searchno:
                intent = new Intent(this, SearchNumberActivity.class);
                break;

            case R.id.isdstd:
                intent = new Intent(this, StdAndIsdActivity.class);
                break;

            case R.id.trackloc:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.nearby:
                intent = new Intent(this, NearPlaces.class);
                break;
            case R.id.simdivice:
                intent = new Intent(this, DeviceInformation.class);
                break;
            case R.id.callblock:
                intent = new Intent(this, CallBlockActivity.class);
                break;
            // Back starts its screen itself and returns, so no ad shows on this path.
            case R.id.back:
                intent = new Intent(NewHomeActivity.this, Splash2Activity.class);
                startActivity(intent);
                return;
            // An unknown id starts nothing.
            default:
                return;
        }

        startActivity(intent);
        // Runs after startActivity, so the ad is shown from this activity once the new screen has
        // been requested.
        showInterstitial();
    }
}
