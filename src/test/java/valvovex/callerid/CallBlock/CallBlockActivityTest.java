/*
 * Tests the call blocker: numbers added in CallBlockActivity persist and can be removed, and a
 * ringing broadcast from a listed number ends the call, counted through TelecomBackend.callsEnded.
 */
package valvovex.callerid.CallBlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;

import host.TelecomBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valvovex.callerid.R;

@RunWith(RobolectricTestRunner.class)
public class CallBlockActivityTest {
    static CallBlockActivity open() {
        return Robolectric.buildActivity(CallBlockActivity.class).setup().get();
    }

    /**
     * Sends a ringing phone-state broadcast and runs the main looper so receivers act before the
     * caller asserts.
     */
    static void ring(String number) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedNumbersStayAndCanBeRemoved() {
        CallBlockActivity activity = open();
        // Opening the screen requests ANSWER_PHONE_CALLS first.
        assertEquals(Manifest.permission.ANSWER_PHONE_CALLS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        ((EditText) activity.findViewById(R.id.blockNumber)).setText("+923001234567");
        activity.findViewById(R.id.addBlock).performClick();
        // A new activity shows the added number, so it was stored. Clicking item 0 removes it,
        // which a third fresh activity confirms with an empty list.
        ListView list = open().findViewById(R.id.blockList);
        assertEquals("+923001234567", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        assertEquals(0, open().<ListView>findViewById(R.id.blockList).getAdapter().getCount());
    }

    @Test
    public void ringingFromAListedNumberIsEnded() {
        RuntimeEnvironment.getApplication().getSharedPreferences("callblock", 0).edit().putString("numbers", "+923001234567").commit();
        // The counter is static, so it is reset here; otherwise counts from other tests would
        // carry over.
        TelecomBackend.callsEnded = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        ring("+923007654321");
        assertEquals(0, TelecomBackend.callsEnded);
        // The spaced form of the listed number still matches and is ended, while the different
        // number before it was not.
        ring("+92 300 1234567");
        assertEquals(1, TelecomBackend.callsEnded);
    }
}
