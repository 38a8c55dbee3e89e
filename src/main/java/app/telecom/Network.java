/*
 * Gson model of one network entry, reading the JSON keys cityName, codeName and networkName into
 * matching string fields.
 */
package app.telecom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Network {

    @SerializedName("cityName")
    @Expose
    public String cityName;

    @SerializedName("codeName")
    @Expose
    public String codeName;

    @SerializedName("networkName")
    @Expose
    public String networkName;

}
