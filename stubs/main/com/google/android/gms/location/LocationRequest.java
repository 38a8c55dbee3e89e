// Stand-in for Google Play services' LocationRequest.
package com.google.android.gms.location;

public class LocationRequest {
    public int priority;
    public long interval;
    /** Whether the fastest interval was set explicitly. */
    public boolean e;
    /** Fastest interval. */
    public long d_4;

    /** Sets the priority. */
    public LocationRequest e(int priority) {
        this.priority = priority;
        return this;
    }

    /** Sets the interval. */
    public LocationRequest a(long interval) {
        this.interval = interval;
        return this;
    }

    /** Checks an interval. */
    public static void b(long interval) {
        if (interval < 0) {
            throw new IllegalArgumentException("invalid interval: " + interval);
        }
    }
}
