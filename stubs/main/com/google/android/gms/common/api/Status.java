// Stand-in for Google Play services' Status: a code and, when the user can fix it, the screen
// that does.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class Status {
    public final int c;
    public final Intent resolution;

    public Status(int code, Intent resolution) {
        this.c = code;
        this.resolution = resolution;
    }

    /** Starts the resolution; its result comes back to the activity under the request code. */
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution == null) {
            throw new IntentSender.SendIntentException("no resolution");
        }
        activity.startActivityForResult(resolution, requestCode);
    }
}
