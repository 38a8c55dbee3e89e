/*
 * Background task that sends the app name passed to execute, with this app's package name, as a
 * form-encoded POST to the catalog's app_info path. Both values are URL-encoded as UTF-8, and the
 * callback ignores success and failure alike, so the caller learns nothing of the result.
 */
package app.callerid.splash.data;

import android.content.Context;
import android.os.AsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Posts the app's name and package to the catalog.
 */
public class AppInfoTask extends AsyncTask<String, Void, Void> {
    public final Context context;

    public AppInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(String... appName) {
        try {
            // Only appName[0] is read, so execute needs at least one argument.
            String params = "name=" + URLEncoder.encode(appName[0], "UTF-8") + "&package=" + URLEncoder.encode(context.getPackageName(), "UTF-8");
            ApiClient.sendRequest(params, "app_info", true, new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(int statusCode, String response) {
                }

                @Override
                public void onFailure(int statusCode, String response) {
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
