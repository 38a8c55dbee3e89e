/*
 * Registers itself for activity lifecycle callbacks in onCreate and records each resumed activity
 * in the static front field; every other callback does nothing. handle finishes whichever activity
 * resumed last, and does nothing before the first resume.
 */
package valvovex.callerid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The app's Application: it keeps the activity in front, so that handle() can close the screen
 * that got the back press.
 */
public class BackPressHandler extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Never cleared: once that activity pauses or is destroyed it stays here until another
     * activity resumes.
     */
    public static Activity front;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    public static void handle() {
        if (front != null) {
            front.finish();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
