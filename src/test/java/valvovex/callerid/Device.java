/*
 * Static helpers that change the shared Robolectric application through its shadows, so what they
 * set lasts for the rest of the test that calls them. network and handled change system-service
 * state, and contacts installs a content provider and fills it. text reads a view, and until waits
 * on background and main-thread work. The class holds no state of its own.
 */
package valvovex.callerid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.TextView;

import host.ContactsProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the tests set on the device: the network, the contacts, time passing. */
public class Device {
    /**
     * The wifi entry is registered either way; only the active network switches. When down,
     * getActiveNetworkInfo is null while a lookup by the wifi type still finds connected info.
     */
    public static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(up ? wifi : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    /**
     * Takes name, number and photo in triples, so ("A","1",p,"B","2",q) inserts two rows. A length
     * that is not a multiple of 3 throws at the last partial triple. The provider is set up before
     * the inserts so they have somewhere to go.
     */
    public static void contacts(String... nameNumberPhoto) {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        for (int i = 0; i < nameNumberPhoto.length; i += 3) {
            ContentValues row = new ContentValues();
            row.put(Phone.DISPLAY_NAME, nameNumberPhoto[i]);
            row.put(Phone.NUMBER, nameNumberPhoto[i + 1]);
            row.put(Phone.PHOTO_URI, nameNumberPhoto[i + 2]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, row);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets an app on the device take the view of that URL. */
    public static void handled(String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Deriving the package from the URL's hash gives each handled URL its own package name.
        info.activityInfo.packageName = "app." + url.hashCode();
        info.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    /** Lets background work finish and the main thread run what it was handed, until done holds. */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Tries at most 200 times, 20 ms apart, about 4 seconds in all, and returns quietly if
        // done never holds, so callers must assert afterwards. The sleep gives other threads time;
        // idle runs what they posted to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
