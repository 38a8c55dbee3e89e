/*
 * Shows elapsed recording time on the host fragment's duration label once a second by formatting
 * host.milliseconds as a UTC clock time, then reposting itself on host.handler until that
 * handler's callbacks are removed.
 */
package app.history;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ElapsedTimeTicker implements Runnable {

    public final MapTrackerFragment host;

    public ElapsedTimeTicker(MapTrackerFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        df.setTimeZone(tz);

        Date date = new Date(host.milliseconds);
        String time = df.format(date);
        host.txtDuration.setText(time);
        // The label shows the value from before this increment, so 3,725,000 ms reads "01:02:05";
        // HH wraps to "00" after 24 hours.
        host.milliseconds += 1000;

        host.handler.postDelayed(this, 1000);
    }
}
