/*
 * Shows the home layout and starts a different screen for each button. The setting and places
 * images get click listeners in onCreate. The remaining public methods take a single View, the
 * form an android:onClick layout attribute calls.
 */
package valvovex.callerid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.Activity.NearPlaces;
import valvovex.callerid.Activity.SettingsActivity;

public class HomeActivity extends Activity {

    public ImageView settingButton, placesButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the views come back null.
        setContentView(R.layout.activity_home);

        settingButton = findViewById(R.id.setting);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
            }
        });


        placesButton = findViewById(R.id.places);
        placesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, NearPlaces.class));
            }
        });



    }

    public void searchNumberClicked(View view){
        startActivity(new Intent(this, SearchNumberActivity.class));

    }
    public void isdClicked(View view){
        startActivity(new Intent(this, IsdActivity.class));
    }
    /**
     * Opens StdAndIsdActivity, not IsdActivity; isdClicked opens that one.
     */
    public void stdClickeds(View view){
        startActivity(new Intent(this, StdAndIsdActivity.class));
    }
    /**
     * historyClicked and mapsClicked both start MainActivity.
     */
    public void historyClicked(View view){
        startActivity(new Intent(this, MainActivity.class));
    }

    public void mapsClicked(View view){
        startActivity(new Intent(this, MainActivity.class));
    }
}
