/*
 * Checks that the broadcast switch starts on, that turning it off persists into a freshly built
 * SettingsActivity, and that with it off an idle phone-state broadcast raises no toast.
 */
package valvovex.callerid.Activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import valvovex.callerid.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void switchIsOnByDefaultAndTurnsTheCallerScreenOff() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CompoundButton broadcastSwitch = activity.findViewById(R.id.broadcastSwitch);
        assertTrue(broadcastSwitch.isChecked());
        broadcastSwitch.performClick();
        // A second, separate activity reads the switch as off, so the click stored the setting
        // rather than just changing the view.
        assertFalse(Robolectric.buildActivity(SettingsActivity.class).setup().get().<CompoundButton>findViewById(R.id.broadcastSwitch).isChecked());

        // An idle state with an incoming number is broadcast, and the looper runs so any receiver
        // finishes before the toast check.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE)
                .putExtra("incoming_number", "+923001234567"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
