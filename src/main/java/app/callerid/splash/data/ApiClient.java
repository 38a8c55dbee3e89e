package app.callerid.splash.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the app catalog over HTTP, on the calling thread.
 */
public class ApiClient {
    public static final String BASE_URL = "http://catalog.example/";

    public interface ApiCallback {
        void onSuccess(int statusCode, String response);

        void onFailure(int statusCode, String response);
    }

    /**
     * Sends the params as the body of a POST, or as the query of a GET; a status of 400 or more,
     * or no answer (status 0), is a failure.
     */
    public static void sendRequest(String params, String path, boolean post, ApiCallback callback) {
        try {
            // A POST carries the params in its body, so it gets no query. An empty GET gets no
            // bare "?".
            String query = post || params.isEmpty() ? "" : "?" + params;
            HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + path + query).openConnection();
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Closing the stream ends the body before getResponseCode waits for the answer.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes("UTF-8"));
                }
            }
            int status = connection.getResponseCode();
            // getInputStream throws on an error status, so an error's body comes from
            // getErrorStream. That can be null, and the loop then leaves the body empty.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; in != null && (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            if (status < 400) {
                callback.onSuccess(status, body.toString("UTF-8"));
            } else {
                callback.onFailure(status, body.toString("UTF-8"));
            }
        } catch (IOException e) {
            // Status 0 means no answer came. The exception's text is passed in place of a body.
            callback.onFailure(0, e.toString());
        }
    }
}
