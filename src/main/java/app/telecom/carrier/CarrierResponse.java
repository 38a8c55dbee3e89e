/*
 * Gson wrapper that reads the carrier list from the JSON key "pakcerrier", or leaves it null when
 * that key is missing.
 */
package app.telecom.carrier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarrierResponse {

    @SerializedName("pakcerrier")
    @Expose
    public List<Carrier> carriers = null;

}
