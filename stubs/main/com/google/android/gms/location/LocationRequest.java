// Stand-in for Google Play services' LocationRequest.
package com.google.android.gms.location;

/**
 * Fields start at zero here, not at Play services' defaults.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public int priority;
    public long interval;
    public long fastestInterval;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        if (fastestInterval < 0) {
            throw new IllegalArgumentException("invalid interval: " + fastestInterval);
        }
        this.fastestInterval = fastestInterval;
        return this;
    }
}
