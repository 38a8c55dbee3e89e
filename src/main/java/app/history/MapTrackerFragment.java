/*
 * Displays a map, starts and stops a LocationService recording, and shows its live duration and
 * distance. Elapsed time comes from an ElapsedTimeTicker posted on handler, while distance and the
 * growing track arrive by the "idloc" broadcast and a stored track to draw arrives by "points".
 * Stopping saves a numbered record into the "gpstracker" preferences and broadcasts
 * "updatehistory". The "rec" flag and start time are kept in the same preferences, so a recreated
 * view restores the buttons and timer. The map arrives asynchronously in onMapReady, which stores
 * it in a static field and then runs onResume.
 */
package app.history;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.R;
import valvovex.callerid.Service.LocationService;

import b.t.y;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MapTrackerFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener,
        GoogleMap.OnMyLocationButtonClickListener, LocationListener {

    public View rootView;

    public FloatingActionButton start;
    public FloatingActionButton stop;
    public TextView txtDuration;
    public TextView txtDistance;
    public ImageView btnShareApp;
    /**
     * Static, so it is shared by every instance; it stays null until onMapReady, and each use in
     * this class checks for null first.
     */
    public static GoogleMap googleMap;

    public LocationManager locationManager;
    public Location location;


    //Timer and miliseconds for timer
    public Runnable timerTask;
    /**
     * ElapsedTimeTicker reposts itself here, and removeCallbacks with the same timerTask in the
     * stop handler is what halts the ticking.
     */
    public final Handler handler = new Handler();
    /**
     * Elapsed milliseconds that the ticker will show next; restored from the saved start time when
     * the view is recreated during a recording and reset to 0 on stop.
     */
    public long milliseconds = 0;
    /**
     * Distance in metres from the latest "idloc" broadcast; it is written into the saved record on
     * stop.
     */
    public int distance=0;

    //Recieve GPS point
    public BroadcastReceiver locationReceiver;
    public BroadcastReceiver trackReceiver;

    //store all gps point
    public ArrayList<LatLng> points = null;
    /**
     * Raw "lat,lng" strings from the latest "idloc" broadcast; the stop handler joins them into
     * the saved track.
     */
    public ArrayList<String> stringPoints = null;

    /**
     * Accumulates one point per "idloc" broadcast and is replaced with an empty line whenever
     * recording starts.
     */
    public PolylineOptions polylineOptions;

    public boolean rec = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These pair with the registrations made in onCreateView.
        MainActivity.context.unregisterReceiver(locationReceiver);
        MainActivity.context.unregisterReceiver(trackReceiver);
        // The fixes this page asked for, for itself and for the activity, stop with it.
        locationManager.removeUpdates(this);
        locationManager.removeUpdates((LocationListener) MainActivity.context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.map_layout, null);


        start = rootView.findViewById(R.id.start);
        stop = rootView.findViewById(R.id.stop);
        txtDuration = rootView.findViewById(R.id.mTimeTotal);
        txtDistance = rootView.findViewById(R.id.mDistance);
        btnShareApp = rootView.findViewById(R.id.mShareApp);


        // One ticker instance is reused, so posting and removing callbacks both refer to the same
        // Runnable.
        timerTask = new ElapsedTimeTicker(
                this);

        SharedPreferences preferences = getContext().getSharedPreferences("gpstracker", Context.MODE_PRIVATE);
        // A true "rec" means a recording was still running when the previous view went away, so
        // the stop button and timer are brought back.
        if (preferences.getBoolean("rec", false)) {
            start.setVisibility(View.GONE);
            stop.setVisibility(View.VISIBLE);
            //start timer
            //find difference  between start time and last time
            SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss aa");
            String format = df.format(Calendar.getInstance().getTime());

            try {
                Date date = df.parse(format);
                Date oldDate = df.parse(preferences.getString("startrectime", ""));


                // Both times are parsed from a time-of-day string with no date, so a recording
                // that crossed midnight gives a negative difference and is a day short.
                milliseconds = date.getTime() - oldDate.getTime();
                // Example: started "11:30:00 PM", now "12:15:00 AM", gives -83,700,000 ms; adding
                // 86,400,000 yields 2,700,000 ms, which is 45 minutes.
                if (milliseconds < 0) {
                    milliseconds += TimeUnit.DAYS.toMillis(1);
                }

                //show the difference
                handler.postDelayed(timerTask, 50);
            } catch (ParseException e) {
                // A stored start time that does not parse leaves the timer stopped and
                // milliseconds unchanged.
                e.printStackTrace();
            }
        }

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(MainActivity.context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Asked for only when fine location is missing; the update requests below run only if
            // a location permission is already held.
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},

                    0);
        }

        ConnectivityManager connManager = (ConnectivityManager) MainActivity.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();

        // Any active network counts here, whether or not it is connected.
        boolean networkEnabled = activeNetwork != null;

        if (networkEnabled) {
            //Network
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (ContextCompat.checkSelfPermission(MainActivity.context,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(MainActivity.context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // With 0 ms and 0 m, every fix from both providers reaches onLocationChanged.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,
                        0, this);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);

            }

        } else {
            try {

                if (ContextCompat.checkSelfPermission(MainActivity.context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(MainActivity.context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    // Without a network only GPS is used, at most every 30 s or 50 m, and fixes go
                    // to the activity cast as a LocationListener.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            30000,
                            50,
                            ((LocationListener) MainActivity.context)
                    );

                }
            } catch (Exception e) {

                // Any exception from the request, including a failed cast, ends up in this toast.
                Toast.makeText(MainActivity.context, "GPS not Found", Toast.LENGTH_LONG).show();
            }
        }


        points = new ArrayList<LatLng>();
        stringPoints = new ArrayList<String>();

        polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.RED);
        polylineOptions.width(5);

        // Handles each "idloc" broadcast from the recording: it replaces the point lists with the
        // full list carried by the intent, extends the red line and shows the new distance.
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent intent) {
                points.clear();
                stringPoints.clear();

                ArrayList<String> str_points = intent.getStringArrayListExtra("points");
                // A second read of the same extra; str_points drives parsing, while this list is
                // kept for saving on stop.
                stringPoints = intent.getStringArrayListExtra("points");


                int newDistance = intent.getIntExtra("distance", 0);

                for (int i = 0; i < str_points.size(); i++) {
                    String[] split = str_points.get(i).split(",");
                    // Each entry is "lat,lng", split at the comma into a LatLng.
                    points.add(new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])));
                }

                // Only the newest point extends the line, since earlier points were added by
                // earlier broadcasts.
                String split[] = str_points.get(str_points.size() - 1).split(",");
                polylineOptions.add(new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1])));
                // A new polyline holding every accumulated point is added on each broadcast.
                if (googleMap != null)
                    googleMap.addPolyline(polylineOptions);

                // Example: 850 gives "850m"; 2,500 gives "2Km", because integer division drops the
                // remainder.
                if (newDistance < 1000) {
                    txtDistance.setText(String.valueOf(newDistance) + "m");
                } else {
                    txtDistance.setText(String.valueOf(newDistance / 1000) + "Km");
                }
                distance = newDistance;

            }
        };

        // Draws a stored track sent by the "points" broadcast after clearing whatever the map
        // showed.
        trackReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent intent) {
                if (googleMap != null)
                    googleMap.clear();

                ArrayList<LatLng> all_points = new ArrayList<LatLng>();
                String str_point = intent.getStringExtra("point");
                // The stored track string is "lat,lng:lat,lng:" with a trailing colon, so the last
                // character is dropped before splitting; a string of length 0 or 1, or no map yet,
                // draws nothing.
                if (str_point.length() > 1 && googleMap != null) {
                    String str = str_point.substring(0, str_point.length() - 1);
                    String[] split_str = str.split(":");

                    for (int i = 0; i < split_str.length; i++) {
                        // Each colon-separated piece is one "lat,lng" pair.
                        String[] point_s = split_str[i].split(",");
                        all_points.add(new LatLng(Double.parseDouble(point_s[0]), Double.parseDouble(point_s[1])));
                    }


                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color(Color.RED);
                    polylineOptions.width(5);

                    for (LatLng latlng : all_points) {
                        polylineOptions.add(latlng);
                    }


                    googleMap.addPolyline(polylineOptions);

                    MarkerOptions start_marker = new MarkerOptions();
                    MarkerOptions end_marker = new MarkerOptions();

                    // First and last points get the start and stop pins; a one-point track puts
                    // both pins on the same spot.
                    start_marker.position(all_points.get(0));
                    end_marker.position(all_points.get(all_points.size() - 1));

                    start_marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_start));
                    end_marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_stop));

                    start_marker.title("Start");
                    end_marker.title("End");

                    googleMap.addMarker(start_marker);
                    googleMap.addMarker(end_marker);


                }
            }
        };
        // Both receivers are registered on the activity but unregistered in onDestroy through
        // MainActivity.context; they must be the same context for unregistering to succeed.
        ContextCompat.registerReceiver(MainActivity.activity, locationReceiver,// to receive gps location
                new IntentFilter("idloc"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(MainActivity.activity, trackReceiver,// to receive a track to draw
                new IntentFilter("points"), ContextCompat.RECEIVER_NOT_EXPORTED);


        // Starting resets the map, the line, the distance and the stored points, starts
        // LocationService and the timer, swaps the buttons and persists the recording state.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Start Recording!", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

                if (googleMap != null)
                    googleMap.clear();
                try {
                    polylineOptions = new PolylineOptions();
                    polylineOptions.color(Color.RED);
                    polylineOptions.width(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each recording starts from an empty track.
                distance = 0;
                stringPoints = new ArrayList<String>();
                txtDistance.setText("0m");
              getActivity().startService(new Intent(getContext(), LocationService.class));


                // The timer counts from the current milliseconds, which is 0 at first and is set
                // back to 0 by the stop handler.
                handler.postDelayed(timerTask, 50);


                start.setVisibility(View.GONE);
                stop.setVisibility(View.VISIBLE);

                SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss aa");
                String format = df.format(Calendar.getInstance().getTime());

                SharedPreferences.Editor editor = getContext().getSharedPreferences("gpstracker", Context.MODE_PRIVATE).edit();
                editor.putBoolean("rec", true);
                // This 12-hour string is what onCreateView parses back to rebuild elapsed time.
                editor.putString("startrectime", format);
                // commit writes synchronously, so the flag is stored before the click handler
                // returns.
                editor.commit();
            }
        });

        // Stopping halts the service and timer, then appends one record to the saved history.
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "stop Recording!!", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

               getActivity().stopService(new Intent(getContext(), LocationService.class));

                handler.removeCallbacks(timerTask);



                // The same timestamp, such as "20240101_093000" in shape, is used for both the
                // record's name and its date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                String currentDateandTime = sdf.format(new Date());

                SharedPreferences preferences = getContext().getSharedPreferences("gpstracker", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = getContext().getSharedPreferences("gpstracker", Context.MODE_PRIVATE).edit();
                // "size" is both the record count and the index of the newest record, so the first
                // save writes "distance1", "name1" and so on.
                int size = preferences.getInt("size", 0);
                size++;
                editor.putInt("size", size);
                editor.putInt("distance" + size, distance);
                editor.putString("name" + size, currentDateandTime);
                editor.putString("date" + size, currentDateandTime);




                String strPoint = "";
                for (int i = 0; i < stringPoints.size(); i++) {
                    // Example: ["1.0,2.0", "3.0,4.0"] becomes "1.0,2.0:3.0,4.0:", the
                    // trailing-colon form that trackReceiver strips before splitting.
                    strPoint += stringPoints.get(i) + ":";
                }

                editor.putString("points" + size, strPoint);
                // The duration is saved as the text on screen rather than from milliseconds.
                editor.putString("time" + size, txtDuration.getText().toString());
                editor.putBoolean("rec", false);
                editor.commit();

                // Cleared so the next start counts from zero.
                milliseconds = 0;
                start.setVisibility(View.VISIBLE);
                stop.setVisibility(View.GONE);

                // Lets any receiver of "updatehistory" know that a new record was saved.
                MainActivity.context.sendBroadcast(new Intent().setAction("updatehistory"));
            }
        });

        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        btnShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a chooser to share a plain-text message with a subject.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Personal Tracker GPS");
                String sAux = "Download this Application from https://play.google.com/store/apps/details?id=com.example.app";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                getActivity().startActivity(Intent.createChooser(i, "Share App"));
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on each resume; nothing below runs until onMapReady has stored a map.
        locationManager = (LocationManager) getActivity().getSystemService(
                Context.LOCATION_SERVICE);
        if(googleMap == null){
            return;
        }
        if (ContextCompat.checkSelfPermission(
                getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {

            y.a(
                MainActivity.activity,
            1,
            Manifest.permission.ACCESS_FINE_LOCATION,
            true
            );
        } else if(googleMap != null){

            // Turns on the map's my-location layer, which needs the permission checked above.
            googleMap.setMyLocationEnabled(true);

            boolean isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if(isGPSEnabled) {
                // GPS updates come at most every 5 s or 100 m, and only while GPS is on.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        5000,
                        100, this
                );
            }

            // The camera moves to the last known fix, when there is one.
            location = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if(location != null) {



                googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                // Zoom 18 is used for the initial centring, closer than the 15 used while
                // recording.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 18.0F));

            }
        }

    }

    /**
     * Follows the user only while recording: each fix scans running services for LocationService
     * by class name and, if found and the map exists, recentres at zoom 15.
     */
    @Override
    public void onLocationChanged(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        boolean service_running = false;
        ActivityManager manager = ((ActivityManager) MainActivity.context.getSystemService(Context.ACTIVITY_SERVICE));
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LocationService.class.getName().equals(service.service.getClassName())) {
                service_running = true;
            }
        }

        if (service_running == true && googleMap != null){
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15.0F));
        }

    }

    /**
     * This and the next two callbacks are required by LocationListener and do nothing here.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status,
                                Bundle extras) {
    }

    // Called once the map is ready
    @Override
    public void onMapReady(GoogleMap map) {

        // Stored statically, so onResume and the receivers can use it from this point on.
        googleMap = map;
        googleMap.setOnMyLocationButtonClickListener(this);
        googleMap.setOnMapClickListener(this);

        // This is the same permission check and GPS request that onResume repeats just below.
        if (ContextCompat.checkSelfPermission(
                MainActivity.activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            y.a(MainActivity.activity, 1, Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if(googleMap != null){

            googleMap.setMyLocationEnabled(true);

            boolean isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if(isGPSEnabled) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        5000,
                        100, this
                );
            }
        }

        // onResume runs after the map is set so its early return on a null map does not skip the
        // permission and camera setup.
        onResume();
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false lets the map carry out its default behaviour for the my-location button.
        return false;
    }

    @Override
    public void onMapClick(LatLng point) {
        // Shows the tapped coordinates as the LatLng's string form.
        Toast.makeText(MainActivity.activity, String.valueOf(point), Toast.LENGTH_SHORT).show();
    }
}
