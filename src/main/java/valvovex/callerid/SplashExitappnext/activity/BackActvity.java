/*
 * Exit screen whose grid shows the app lists held in Splash2Activity's static fields through
 * MoreAppsAdapter, and tapping a cell opens that app's link with ACTION_VIEW. The three buttons
 * share one click handler: the developer button opens DeveloperLinks.developerUrl, exit finishes
 * the screen and then ends the process, and any other click, which is the stay button, returns to
 * Splash2Activity.
 */
package valvovex.callerid.SplashExitappnext.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.callerid.common.DeveloperLinks;
import app.callerid.splash.adapter.MoreAppsAdapter;

import valvovex.callerid.R;

/**
 * The exit screen: the more-apps grid, the developer's page, leave, or stay.
 */
public class BackActvity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        GridView grid = findViewById(R.id.gvBackApps);
        // The adapter gets the same list objects the click listener reads, so a cell's position
        // indexes urlslink directly.
        grid.setAdapter(new MoreAppsAdapter(this, Splash2Activity.urlslink, Splash2Activity.imageurls, Splash2Activity.appnames));
        grid.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Splash2Activity.urlslink.get(position)))));
        findViewById(R.id.btnDeveloper).setOnClickListener(this);
        findViewById(R.id.btnExit).setOnClickListener(this);
        findViewById(R.id.btnStay).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnDeveloper) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DeveloperLinks.developerUrl)));
        } else if (view.getId() == R.id.btnExit) {
            finish();
            AppExit.closeApp();
        } else {
            startActivity(new Intent(this, Splash2Activity.class));
            finish();
        }
    }
}
