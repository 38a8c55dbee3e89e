/*
 * Shows a start screen with a grid of other apps, a native or banner ad area and an interstitial,
 * and opens the home screen when Start is tapped. On Android 6 and later, Start first needs all
 * eight permissions held or granted. onCreate wires the views and calls loadSplashData, which
 * compares the stored fetch time with now. A list saved less than six hours ago is read from
 * preferences by loadAppList; otherwise get_app_data fetches it on a background thread, stores the
 * response and its time, and calls loadSplashData again. The parsed list fills three static lists
 * that the grid adapter and item clicks share by index.
 */
package valvovex.callerid.SplashExitappnext.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import valvovex.callerid.NewHomeActivity;
import valvovex.callerid.R;
import valvovex.callerid.SplashExitappnext.View.ExpandableGridView;

import app.callerid.common.DeveloperLinks;
import app.callerid.splash.adapter.MoreAppsAdapter;
import app.callerid.splash.data.ApiClient;
import app.callerid.splash.data.PrefsManager;
import app.callerid.splash.listener.InterstitialListener;
import app.callerid.splash.listener.NativeAdListener;
import app.util.Strings;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for both the Start and album buttons; onClick tells them apart by
 * view id.
 */
public class Splash2Activity extends AppCompatActivity implements View.OnClickListener {

    public ImageView startbtn,albumBtn;
    /**
     * Set when Start is tapped and never cleared here. The code-2000 permission result opens home
     * only while it is true, so a grant given from the rationale dialog still opens home after an
     * earlier Start.
     */
    public boolean Start_pressed=false;

    public LinearLayout bannerlayout,nativeAdContainer;
    /**
     * Milliseconds between the stored fetch time and now, as computed by loadSplashData; a failed
     * parse leaves it unchanged.
     */
    public long timesplashloadeddd=0;
    /**
     * Whole hours since the last fetch, truncated toward zero; a failed parse sets it to 0.
     */
    public int hours=0;

    public GridView gridView;
    /**
     * Parallel lists: entry i of imageurls, appnames and urlslink describe the same app. They are
     * static, so every instance of this activity shares them, and loadAppList clears all three
     * before refilling.
     */
    public static ArrayList<String> imageurls = new ArrayList<String>();
    public static ArrayList<String> appnames = new ArrayList<String>();
    public static ArrayList<String> urlslink = new ArrayList<String>();
    /**
     * Set by a successful fetch and never reset in this instance.
     */
    public boolean splashLoaded = false;
    public NativeAd nativeAd;

    /**
     * True once a stored list with at least one entry has been parsed; onBackPressed uses it to
     * choose the exit screen over the double-press exit.
     */
    public boolean dataavailablee=false;
    /**
     * Set to 0 in onCreate and not changed elsewhere here; onBackPressed opens the exit screen
     * only while it is 0.
     */
    public int exitbuttonstat=0;
    public PrefsManager prefs;
    /**
     * True for 2000 ms after a back press; a second press inside that window exits.
     */
    public boolean backPressedToExitOnce = false;
    public InterstitialAd interstitialAd;

    /**
     * Static reload hook taking the activity explicitly. Precondition: onCreate has already
     * assigned interstitialAd.
     */
    public static void loadInterstitial(Splash2Activity context) {
        context.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static entry to checkAndRequestPermissions; the rationale dialog's OK button calls it, so
     * its result returns under code 2000.
     */
    public static boolean ensurePermissions(Splash2Activity context) {
        return context.checkAndRequestPermissions();
    }

    @Override
    public void onBackPressed() {

        if (isNetworkAvailable()) {
            // Inside this branch the network check has already passed, so the outcome rests on
            // dataavailablee: a parsed non-empty list leads to the exit screen.
            if ((!TextUtils.isEmpty(prefs.getString("exit_json")) || isNetworkAvailable()) && dataavailablee) {
                if (exitbuttonstat==0) {

                            // Starts the exit screen and finishes this one, so back from there
                            // does not return to this screen.
                            Intent intent = new Intent(this, BackActvity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }


            } else {

                // A second press within the window finishes this screen and calls
                // AppExit.closeApp.
                if (backPressedToExitOnce) {
                    this.finish();
                    AppExit.closeApp();
                }
                this.backPressedToExitOnce = true;

                // The snackbar is anchored to the banner layout, and its text is recoloured
                // through the snackbar's own text view id.
                Snackbar snack = Snackbar.make(bannerlayout, "click BACK again to exit", Snackbar.LENGTH_SHORT);
                TextView tv = snack.getView().findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.WHITE);
                snack.show();

                // This reopens the double-press window after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedToExitOnce = false;
                    }
                }, 2000);

            }
        } else {

            // Offline, back always uses the double-press exit, because the exit screen is offered
            // only with a connection.
            if (backPressedToExitOnce) {
                this.finish();
                AppExit.closeApp();
            }
            this.backPressedToExitOnce = true;

            Snackbar snack = Snackbar.make(bannerlayout, "click BACK again to exit", Snackbar.LENGTH_SHORT);
            TextView tv = snack.getView().findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            snack.show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedToExitOnce = false;
                }
            }, 2000);
        }

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);

        // Creates the interstitial and starts its first load here; openHome shows it only if that
        // load has finished by then.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new InterstitialListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        exitbuttonstat=0;
        // Registers the device id from resources as an ad test device.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));

        prefs = PrefsManager.getInstance(this);


        bannerlayout = findViewById(R.id.banner_layout);

        gridView = findViewById(R.id.gvMoreApps);
        // The grid sits in a ScrollView, so it shows all its rows.
        ((ExpandableGridView) gridView).setExpanded(true);

        startbtn = findViewById(R.id.llstart);
        startbtn.setOnClickListener(this);
        albumBtn=findViewById(R.id.album);
        albumBtn.setOnClickListener(this);

        // Must run after prefs and gridView are assigned, because loadAppList reads prefs and sets
        // the grid's adapter and click listener.
        loadSplashData();


// Facebook Adds=====


        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Online, the native ad container replaces the banner area, and the ad is requested with a
        // listener that holds this activity. Offline, only the banner area shows.
        if (isNetworkAvailable()) {
            bannerlayout.setVisibility(View.INVISIBLE);
            nativeAdContainer.setVisibility(View.VISIBLE);

            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb1));

            nativeAd.setAdListener(new NativeAdListener(Splash2Activity.this));


            // Request an ad
            nativeAd.loadAd();

        } else {

            bannerlayout.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);

        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 4 handles a share permission. On grant, the banner drawable is inserted
        // into the media store and shared, or the text alone when the store takes no image. On
        // denial, read storage is asked for again with code 1, which this method does not handle.
        if(requestCode==4){
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED)
            {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_TEXT, "Caller ID" + " Created By :" + "https://play.google.com/store/apps/details?id=com.example.callerid&hl=en");

                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.banner);

                String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), icon, null, null);
                if (pathofBmp != null) {
                    Uri bmpUri = Uri.parse(pathofBmp);

                    share.putExtra(Intent.EXTRA_STREAM, bmpUri);
                }

                startActivity(Intent.createChooser(share, "Share Image using"));


            }else if (this.checkSelfPermission(Manifest.permission
                        .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    this.requestPermissions(new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE}, 1);

            }
        }
        else if(requestCode==2000)
        {
                // Every permission starts as granted and is overwritten only by the results
                // returned, so one left out of the request because it was already held still
                // counts as granted. Example: if only READ_CONTACTS was asked and denied, both
                // storage entries stay granted and home opens when Start was pressed.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with all requested permissions
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_CONTACTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for both storage permissions
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (Start_pressed) {
                            openHome();
                        }

                    } else {

                        // Just after a request, Android reports no rationale for a permission the
                        // user chose not to be asked about again. When that holds for both storage
                        // permissions, only a toast points to settings; otherwise a dialog offers
                        // to ask again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            Toast.makeText(Splash2Activity.this, "Go to settings and enable permissions", Toast.LENGTH_SHORT)
                                    .show();

                        } else {

                            // OK asks again through ensurePermissions, whose answer comes back
                            // under code 2000 to this same method; Cancel only closes the dialog.
                            DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case Dialog.BUTTON_POSITIVE:
                                            ensurePermissions(Splash2Activity.this);
                                            break;
                                        case Dialog.BUTTON_NEGATIVE:
                                            break;
                                    }
                                }
                            };

                            AlertDialog.Builder builder = new AlertDialog.Builder(Splash2Activity.this);
                            builder.setMessage("Permission required for this app")
                                    .setPositiveButton("OK", onClick)
                                    .setNegativeButton("Cancel", onClick);
                            builder.create()
                                    .show();
                        }

                    }
                }
            }
        }

    /**
     * Starts the home screen first and then shows the interstitial over it if one has loaded. This
     * activity is not finished here.
     */
    public final void openHome() {
            startActivity(new Intent(this, NewHomeActivity.class));

         if(interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
         }
    }

    /**
     * Returns true only when all eight permissions are already granted. Otherwise it requests the
     * missing ones with code 2000 and returns false, and the result arrives in
     * onRequestPermissionsResult.
     */
    public final boolean checkAndRequestPermissions() {
        int writeperm = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readperm = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writecontactsperm = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_CONTACTS);
        int readcontactsperm = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS);
        int phonestate = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int calllog = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG);
        int locationperm = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int locationperm1 = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION);



        // Only missing permissions go into a single request. Example: with everything granted
        // except the two location permissions, the array holds those two and the method returns
        // false.
        List<String> permissionsNeeded = new ArrayList<>();
        if (writeperm != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readperm != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writecontactsperm != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.WRITE_CONTACTS);
        if (readcontactsperm != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        if(phonestate != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        if(calllog != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.READ_CALL_LOG);
        if(locationperm != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if(locationperm1 != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 2000);
            return false;
        }
        return true;
    }


    /**
     * True when the active network is connected or connecting; no active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this
                .getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

            return true;

        } else {

            return false;

        }
    }


    public final void loadSplashData() {

        long difference = 0;
        int hoursdiff = 0;


        // Formatting now and parsing it back drops the milliseconds, so both dates carry the
        // stored text's one-second precision.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = df.format(c.getTime());


        // Until saveSplashTime has stored a time, nothing parsable is saved under this key, so the
        // parse below fails into the catch.
        String timeget = prefs.getString("time_of_get_app_splash");

        Date d1 = null;
        Date d2 = null;

        try {
            d1 = df.parse(formattedDate);//current time
            d2 = df.parse(timeget);//time saved 1st time also current time

            //in milliseconds
            difference = d1.getTime() - d2.getTime();

            timesplashloadeddd = difference;

            // Integer division truncates: 5 h 59 min gives 5 and keeps the cache, while 6 h 0 min
            // gives 6 and refetches. A saved time later than now, e.g. after a clock change, gives
            // a negative count that also refetches when online.
            hoursdiff = (int) ((difference) / (1000 * 60 * 60));

            hours=hoursdiff;

        } catch (Exception e) {
            e.printStackTrace();

            // A failed parse, as on first launch, counts as a fresh cache, so loadAppList runs.
            // With no stored list it calls get_app_data, which is how the first fetch happens.
            hoursdiff=0;
            hours=0;


        }



        // reuse the cached list for up to 6 hours, refetch after that when online
        if (hoursdiff >= 0 && hoursdiff < 6) {

            loadAppList();

        } else {

            if (isNetworkAvailable()) {

                get_app_data();

            } else {
                // Offline, the stored list is shown even when it is stale.
                loadAppList();
            }

        }



            }



    /**
     * Stores now in the same pattern loadSplashData parses; get_app_data's success callback calls
     * it right after saving the response.
     */
    public void saveSplashTime() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = df.format(c.getTime());

        prefs.putString("time_of_get_app_splash", formattedDate);

    }



    /**
     * Reads the stored response, publishes its developer link, refills the three lists and gives
     * the grid a new adapter. With no stored list, or an empty data array, it starts a fetch
     * unless one has already succeeded in this instance.
     */
    public final void loadAppList() {

        String shared = prefs.getString("splash1_json");

        if (!TextUtils.isEmpty(shared)) {

            try {

                JSONObject jsonObjectt = new JSONObject(shared);


                // optString gives an empty string for a missing key, so the shared developer link
                // is overwritten only by a non-empty value.
                if (jsonObjectt.optString("ac_link") != null && !TextUtils.isEmpty(jsonObjectt.optString("ac_link")))
                    DeveloperLinks.developerUrl = jsonObjectt.optString("ac_link");

                if (jsonObjectt.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObjectt.optString("privacy_link"))) {
                    Log.e("privacy", jsonObjectt.optString("privacy_link"));
                }


                // getJSONArray throws when data is missing or not an array, and the catch leaves
                // the lists and grid as they were. An entry lacking any of the three keys throws
                // mid-loop, leaving the lists with only the entries before it.
                JSONArray array = jsonObjectt.getJSONArray("data");

                if (array.length() != 0) {

                    dataavailablee=true;

                    imageurls.clear();
                    appnames.clear();
                    urlslink.clear();

                    //Traversing through all the elements of the array
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject article = array.getJSONObject(i);

                        String name = article.getString("application_name");
                        String url = article.getString("application_link");
                        String imageu = article.getString("icon");


                        // The icon field is a file name appended to a fixed image base path.
                        imageurls.add("http://catalog.example/images/" + imageu);

                        appnames.add(name);
                        urlslink.add(url);


                    }

                    final MoreAppsAdapter adapter = new MoreAppsAdapter(Splash2Activity.this, urlslink, imageurls, appnames);

                    // Posted to the UI thread because this method also runs from the fetch
                    // callback on the background thread, and the adapter must be set on the UI
                    // thread.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            gridView.setAdapter(adapter);

                        }
                    });

                } else {

                    if (!splashLoaded) {
                        get_app_data();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (!splashLoaded) {
            get_app_data();
        }


        // A click opens the link at the same position in urlslink, so that list must stay aligned
        // with what the adapter shows.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                //opening a URL on browser

                Uri uri = Uri.parse(urlslink.get(position));

                // Creating intent with action view and uri
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // Try to invoke the intent.
                try {
                    // When no app can view the link, a toast appears instead of the exception
                    // propagating.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast toast = Toast.makeText(Splash2Activity.this,
                            "You don't have Google Play installed", Toast.LENGTH_LONG);
                    toast.show();
                }

            }
        });

    }

    /**
     * On Android 6 and later, Start opens home at once only when all eight permissions are held;
     * otherwise the code-2000 result decides. Earlier versions grant permissions at install, so
     * home opens directly.
     */
    @Override
    public void onClick(View view) {


        if(view.getId()==R.id.llstart) {
            Start_pressed=true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkAndRequestPermissions()) {
                    openHome();
                }
            } else {
                openHome();
            }
        } else if (view.getId() == R.id.album) {
            // The banner image is shared once storage is granted, under request code 4.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
        }
    }



    /**
     * Runs the request on a new thread on each call. On success it stores the raw response and the
     * time, then reruns loadSplashData, which now sees a fresh cache and builds the grid. The
     * failure callback is empty, so the grid stays as it was and no retry follows.
     */
    public final void get_app_data() {


        Thread splashthread = new Thread(new Runnable() {
            @Override
            public void run() {

                String cid = Strings.concatInt("splash_15/", 1374);

                ApiClient.sendRequest("", cid, false, new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // This runs on the background thread. Setting splashLoaded stops
                        // loadAppList from fetching again when the stored response is empty or
                        // has an empty "data" array, so there is no endless fetch loop.
                        splashLoaded = true;
                        System.out.println("Response-" + response);
                        System.out.println("Code-" + statusCode);

                        prefs.putString("splash1_json", response);

                        saveSplashTime();
                        loadSplashData();
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                    }
                });
            }
        });
        splashthread.start();
    }

}
