// Stand-in for Google Play services' location settings API. The answer comes from the device:
// code 0 when its GPS provider is on, else 6 with the location-settings screen as resolution.
package d.d.b.b.h;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

import d.d.b.b.d.m.e_2;
import d.d.b.b.d.m.g;

public class f {
    public g a(e_2 client, b_2 request) {
        LocationManager locationManager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new g(new c_2(new Status(0, null)));
        }
        return new g(new c_2(new Status(6, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))));
    }
}
