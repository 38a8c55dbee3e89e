/*
 * Records the device's movement while started: onStart registers an inner listener with the
 * location manager, and each fix it receives is reverse-geocoded into the text of an ongoing
 * notification, appended to a list of points and broadcast to the app's own package under the
 * action "idloc". The point list, running distance and start time live in service fields, so every
 * broadcast carries the whole track so far. Each notification refresh also calls startForeground,
 * so the service becomes foreground on its first fix. onDestroy cancels the matching alarm,
 * unregisters the listener and removes the notification.
 */
package valvovex.callerid.Service;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.R;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationService extends Service implements LocationListener{
    public LocationManager locationManager;
    public LocationUpdateListener locationListener;

    /**
     * Running path length in metres, summed from successive fixes; only the int part is broadcast.
     */
    public float totalDistance = 0;
    public String startTime;

    public Notification notification;
    public NotificationManager notificationManager;

    /**
     * Each fix is kept as "lat,lng" text built from Double.toString, which always uses a dot for
     * decimals, so splitting on the comma recovers both numbers.
     */
    public ArrayList<String> points = new ArrayList<>();

    /**
     * The listener registered with the location manager; the service's own LocationListener
     * methods are empty and receive nothing from onStart.
     */
    public class LocationUpdateListener implements LocationListener {


        @Override
        public void onLocationChanged(Location loc) {
            Log.i("***************", "Location changed");
            if(loc != null){
                String shareAddress="";
                // Any geocoder failure, such as no backend or no network, is swallowed so the fix
                // is still stored and broadcast.
                try{
                    Geocoder geocoder = new Geocoder(LocationService.this.getApplicationContext(), Locale.getDefault());
                    // Only the best match is asked for, and only its first address line becomes
                    // the notification text.
                    List<Address> addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                    if (addresses != null && addresses.size() > 0) {
                        shareAddress= addresses.get(0).getAddressLine(0);
                    }
                }
                catch (Exception e){

                }

                // Reposts notification 12 and calls startForeground on every fix, not only the
                // first.
                notifyService(LocationService.this,shareAddress);


                // A fix at 12.5, 77.6 is stored as "12.5,77.6" and split back into ["12.5",
                // "77.6"] below.
                points.add(String.valueOf(loc.getLatitude() + "," + loc.getLongitude()));
                // A distance needs two fixes, so it is computed only from the second fix onward.
                if(points.size() >=2) {
                    String[] current = points.get(points.size()-1).split(",");
                    String[] previous = points.get(points.size()-2).split(",");
                    LatLng currentCoordinate = new LatLng(Double.parseDouble(current[0]),Double.parseDouble(current[1]));
                    LatLng previousCoordinate = new LatLng(Double.parseDouble(previous[0]), Double.parseDouble(previous[1]));

                    // The provider string only labels these throwaway Locations; distanceTo uses
                    // just their coordinates.
                    Location locationCurrent = new Location( "A" );
                    locationCurrent.setLatitude( currentCoordinate.latitude );
                    locationCurrent.setLongitude( currentCoordinate.longitude );

                    Location locationPrevious = new Location( "A" );
                    locationPrevious.setLatitude( previousCoordinate.latitude);
                    locationPrevious.setLongitude( previousCoordinate.longitude );

                    try {
                        // Adds only the last leg in metres; the sum keeps its fractions and is
                        // truncated only when shown: 3.7 m then 2.6 m gives 3 then 6.
                        totalDistance += locationCurrent.distanceTo( locationPrevious );
                        // The extras hold the full point list, the truncated total distance and
                        // the start time, limited by setPackage to receivers in this app.
                        Intent intent = new Intent().setAction("idloc").setPackage(getPackageName()).putStringArrayListExtra("points",points).putExtra("distance",(int) totalDistance).putExtra("time",startTime);
                        sendBroadcast(intent);
                    } catch (Exception e){

                    }
                } else {
                    // On the first fix the broadcast has no "distance" extra, so a receiver must
                    // handle its absence.
                    Intent intent = new Intent().setAction("idloc").setPackage(getPackageName()).putStringArrayListExtra("points",points).putExtra("time",startTime);
                    sendBroadcast(intent);
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            Toast.makeText(getApplicationContext(), "Gps Disabled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProviderEnabled(String provider) {
            Toast.makeText(getApplicationContext(), "Gps Enabled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }


    public LocationService() {
        new Handler();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate(){
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the static context held by MainActivity instead of the service's own context.
        AlarmManager alarmManager = (AlarmManager)MainActivity.context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with an intent for this class matches an alarm set with an equal intent,
        // so cancel removes it.
        PendingIntent pintent = PendingIntent.getService(MainActivity.context  , 0,
                new Intent(MainActivity.context , LocationService.class), 0);
        alarmManager.cancel(pintent);
        // Updates are removed and the notification dropped only while a location permission is
        // still granted.
        if(ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(locationListener);
            stopForeground(true);
            notificationManager.cancel(12);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Both managers are set here; startForegroundNotification uses notificationManager, which
        // is safe only because fixes arrive after the request made below.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        notificationManager= (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A start while already running keeps the one listener, so its new request replaces the
        // old one instead of adding a second.
        if (locationListener == null) {
            locationListener = new LocationUpdateListener();
        }

        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // The network provider is preferred; GPS is used only when the network provider is off,
        // and neither is requested without a permission.
        if(networkEnabled) {
            if(ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Updates come at most every 10 ms and only after at least 5 m of movement.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10, 5, locationListener);
            }
        }  else if (gpsProviderEnabled) {
            if(ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(LocationService.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10, 5, locationListener);
            }
        }
    }

    public final void startForegroundNotification(String add) {
        Intent startActivityIntent = new Intent(this.getBaseContext(), MainActivity.class);
        startActivityIntent.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        startActivityIntent.setAction(Intent.ACTION_MAIN);
        // Tapping the notification opens MainActivity with extra "state" set to 4.
        startActivityIntent.putExtra("state",4);
        PendingIntent pintent = PendingIntent.getActivity(this, 1, startActivityIntent, 0);
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentInfo("")
                .setAutoCancel(false)
                .setTicker("Start idloc")
                .setContentTitle("Start Recording Location")
                .setContentText(add)
                .setSmallIcon(R.drawable.notificationicon)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),R.mipmap.ic_launcher))
                .setContentIntent(pintent).setOngoing(true).setNumber(100);
        Notification _notification;
        // Builder.build() exists only from Jelly Bean on; older releases need the deprecated
        // getNotification().
        if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            _notification = builder.getNotification(); }

        else {
            _notification = builder.build(); }
        notification=_notification;
        // The same id 12 is used here, for startForeground and in onDestroy's cancel, so each post
        // replaces the previous notification.
        notificationManager.notify(12,_notification);
        startForeground(12, _notification);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * Static entry used by the listener to refresh the notification for the given service.
     */
    public static void notifyService(LocationService service, String  add) {
        service.startForegroundNotification(add);
    }
}
