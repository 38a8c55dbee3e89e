package valvovex.callerid.SplashExitappnext.activity;

import android.os.Process;

/**
 * Leaving the app from its exit screens.
 */
public class AppExit {
    /** Ends the app's process. */
    public static void closeApp() {
        // The process ends at once, and no further lifecycle callbacks run.
        Process.killProcess(Process.myPid());
    }
}
