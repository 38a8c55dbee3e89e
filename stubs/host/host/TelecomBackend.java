// Stand-in for the phone's telecom service, whose endCall Robolectric leaves undone: it counts
// the calls ended, and like a phone refuses without the ANSWER_PHONE_CALLS permission.
package host;

import android.Manifest;
import android.content.pm.PackageManager;
import android.telecom.TelecomManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

@Implements(TelecomManager.class)
public class TelecomBackend extends ShadowTelecomManager {
    public static int callsEnded;

    @Implementation
    @Override
    public boolean endCall() {
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Neither user nor current process has android.permission.ANSWER_PHONE_CALLS");
        }
        callsEnded++;
        // True even with no call going, unlike TelecomManager.
        return true;
    }
}
