package app.callerid.state;

/**
 * Tells UserActivity where its extras come from: 12 a number search, 13 the after-call dialog.
 */
public class CallState {
    /**
     * Static, so it must be set just before UserActivity starts. The last writer wins.
     */
    public static int type;
}
