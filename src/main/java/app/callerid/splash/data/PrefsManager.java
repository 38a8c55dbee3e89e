package app.callerid.splash.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The splash screens' cached strings.
 */
public class PrefsManager {
    public final SharedPreferences prefs;

    public PrefsManager(Context context) {
        // Every splash string lives in the private "splash" file.
        prefs = context.getSharedPreferences("splash", Context.MODE_PRIVATE);
    }

    /** The framework keeps one SharedPreferences per name, so each wrapper reads the same store. */
    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context);
    }

    /** "" when unset. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk later, but a getString right after already sees the new value.
        prefs.edit().putString(key, value).apply();
    }
}
