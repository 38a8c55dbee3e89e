/*
 * Binds one switch to a boolean in the default shared preferences: the switch starts checked when
 * the key was never written, and each toggle is saved at once with apply.
 */
package valvovex.callerid.Activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import valvovex.callerid.R;

/**
 * The switch for the caller screen after calls, read by EndCallReceiver as "broadcatonoff".
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        CompoundButton broadcastSwitch = findViewById(R.id.broadcastSwitch);
        broadcastSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("broadcatonoff", true));
        // The listener is attached after setChecked, so restoring the saved value does not write
        // it back.
        broadcastSwitch.setOnCheckedChangeListener((button, checked) ->
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("broadcatonoff", checked).apply());
    }
}
