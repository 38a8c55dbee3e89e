/*
 * Tests DeviceInformation, which shows one page at a time in fragment_container. It starts on the
 * menu; the SIM and device buttons replace the menu with info pages; back returns to the menu and,
 * from the menu, finishes the activity. A recreated screen must still hold one fragment.
 */
package valvovex.callerid.Deviseinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import c.a.c.DeviceInfoFragment;
import c.a.c.DeviceMenuFragment;
import c.a.c.SimInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import valvovex.callerid.Device;
import valvovex.callerid.R;

@RunWith(RobolectricTestRunner.class)
public class DeviceInformationTest {
    @Test
    public void pagesShowTheDevicesValuesAndBackReturnsThenCloses() {
        DeviceInformation activity = Robolectric.buildActivity(DeviceInformation.class).setup().get();
        // The operator name is set before the SIM page is built, so the page reads it.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("Jazz");
        assertTrue(page(activity) instanceof DeviceMenuFragment);

        activity.findViewById(R.id.simButton).performClick();
        // Runs the pending fragment transaction so the new page is in the container before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof SimInfoFragment);
        assertTrue(Device.text(activity, R.id.info).startsWith("Operator: Jazz\n"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.deviceButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof DeviceInfoFragment);
        // Build values come from Robolectric's environment, so the expected text is built from
        // them rather than fixed.
        assertTrue(Device.text(activity, R.id.info).contains("Model: " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity) instanceof DeviceMenuFragment);
        // Back on the menu page has no page to return to, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenKeepsOnePage() {
        ActivityController<DeviceInformation> screen = Robolectric.buildActivity(DeviceInformation.class).setup();
        screen.recreate();
        // One fragment after recreation means the restored page is not joined by a second one
        // added on creation.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }

    /**
     * Returns whichever fragment currently fills fragment_container.
     */
    static Object page(DeviceInformation activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
