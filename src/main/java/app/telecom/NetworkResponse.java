/*
 * Gson wrapper that maps the JSON "network" array to a list, which stays null if the key is
 * absent.
 */
package app.telecom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkResponse {

    @SerializedName("network")
    @Expose
    public List<Network> networks = null;

}
