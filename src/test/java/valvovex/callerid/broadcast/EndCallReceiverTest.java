/*
 * Sends a phone-state broadcast with the idle state and an incoming number, then follows the
 * receiver through DialogActivity to UserActivity. The receiver toasts the number and starts the
 * dialog with the number minus its +92 prefix as halfnum, so +923001234567 becomes 3001234567. The
 * details button then opens UserActivity with the contact name, number, country and a marker. A
 * broadcatonoff flag set to false in the default preferences turns all of this off.
 */
package valvovex.callerid.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import valvovex.callerid.Activity.DialogActivity;
import valvovex.callerid.Device;
import valvovex.callerid.R;
import valvovex.callerid.UserActivity;

@RunWith(RobolectricTestRunner.class)
public class EndCallReceiverTest {
    final Application app = RuntimeEnvironment.getApplication();

    Intent callEnds() {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE)
                .putExtra("incoming_number", "+923001234567"));
        // The receiver runs when the main looper is idled. The started activity is read from the
        // application shadow because the receiver starts it through the context, not through an
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void endedCallOpensTheDialogAndItsDetails() {
        // The stored number has spaces and the broadcast number does not, so the name lookup has
        // to match across the two formats.
        Device.contacts("Ali", "+92 300 1234567", "android.resource://valvovex.callerid/drawable/in");
        Intent dialog = callEnds();
        assertEquals("Number is +923001234567", ShadowToast.getTextOfLatestToast());
        assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("3001234567", dialog.getStringExtra("halfnum"));

        DialogActivity shown = Robolectric.buildActivity(DialogActivity.class, dialog).setup().get();
        assertEquals("+923001234567", Device.text(shown, R.id.dialogNumber));
        assertEquals("Ali", Device.text(shown, R.id.dialogName));
        shown.findViewById(R.id.details).performClick();
        UserActivity user = Robolectric.buildActivity(UserActivity.class, shadowOf(shown).getNextStartedActivity()).setup().get();
        assertEquals("Ali", Device.text(user, R.id.username));
        assertEquals("+923001234567", Device.text(user, R.id.phonenumber));
        // Location shows the country name here, not a city.
        assertEquals("Pakistan", Device.text(user, R.id.location));
        assertEquals("User Loaction", user.map.markers.get(0).title);
    }

    @Test
    public void switchedOffDoesNothing() {
        // commit writes synchronously, so the receiver sees the flag on this very broadcast.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("broadcatonoff", false).commit();
        // Switched off, the broadcast starts no activity and shows no toast.
        assertNull(callEnds());
        assertNull(ShadowToast.getLatestToast());
    }
}
