/*
 * Shows a full-screen splash, logs a Base64 SHA digest of each app signing certificate, and starts
 * an interstitial load with AdLoadListener attached. After 3000 ms it runs SplashTimerTask. A
 * stored "gm" flag, seeded as "0" and set to "1" once AppInfoTask starts, keeps that task to a
 * single online run until the app's preferences are cleared.
 */
package valvovex.callerid.SplashExitappnext.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.callerid.R;

import app.callerid.splash.data.AppInfoTask;
import app.callerid.splash.listener.AdLoadListener;
import app.callerid.splash.listener.SplashTimerTask;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashScreen extends AppCompatActivity {

    public SharedPreferences prefs;
    public String gmValue;

    public InterstitialAd interstitialAd;

    public boolean initialized = false;

    /**
     * Starts at 0 and is not changed here, so the check in onCreate always passes.
     */
    public int launchCount = 0;

    /**
     * Static, so the editor last created here outlives this activity.
     */
    public static SharedPreferences.Editor prefsEditor;

    public final Handler handler = new Handler();


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);



        // A failure while reading signatures is only logged; the splash continues.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String key = new String(Base64.encode(md.digest(), Base64.DEFAULT));

                Log.e("hash key=", key);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

        AdSettings.addTestDevice(getResources().getString(R.string.device_id));


        String appName = getString(R.string.app_name);
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        gmValue = prefs.getString("gm", "");


        if (launchCount == 0) {

            // Seeds gm with "0" when nothing is stored, so the online check below can start the
            // task.
            if (gmValue.equals("")) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("gm", "0");
                editor.commit();
                gmValue = prefs.getString("gm", "");
            }
        }

        if (isNetworkAvailable()) {
            try {
                // The flag becomes "1" only after the task has been started, so an offline first
                // launch leaves it at "0" and the task runs on the next online launch. Any
                // exception here is swallowed.
                if (gmValue.equals("0")) {
                    new AppInfoTask(getApplicationContext()).execute(appName);
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();
                }
            } catch (Exception e) {
            }
        }


        // SplashTimerTask receives this activity after 3000 ms; onDestroy removes it if the screen
        // closes first.
        handler.postDelayed(new SplashTimerTask(this), 3000);


        this.interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));

        interstitialAd.loadAd(new AdRequest.Builder().build());


        initialized = true;

        interstitialAd.setAdListener(new AdLoadListener(this));


    }

    /**
     * A screen closed before its time is up hands off nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * True when the active network is connected or connecting; no active network gives false.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        if (activeNetworkInfo != null
                && activeNetworkInfo
                .isConnectedOrConnecting())
            return true;
        else
            return false;
    }

}
