/*
 * Gson model of one carrier, with the code read from the JSON key "cerrierCode" as written.
 */
package app.telecom.carrier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Carrier {

    @SerializedName("carrier")
    @Expose
    public String carrierName;

    @SerializedName("cerrierCode")
    @Expose
    public String carrierCode;

}
