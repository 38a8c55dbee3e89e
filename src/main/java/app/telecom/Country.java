/*
 * Gson model of one country, reading its dial code and name from JSON.
 */
package app.telecom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("dial_code")
    @Expose
    public String dialCode;

    @SerializedName("name")
    @Expose
    public String name;

}
