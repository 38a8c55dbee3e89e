// Stand-in for the phone's telecom service, whose endCall Robolectric leaves undone: it counts
// the calls ended.
package host;

import android.telecom.TelecomManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;

@Implements(TelecomManager.class)
public class TelecomBackend extends ShadowTelecomManager {
    public static int callsEnded;

    @Implementation
    @Override
    public boolean endCall() {
        callsEnded++;
        return true;
    }
}
