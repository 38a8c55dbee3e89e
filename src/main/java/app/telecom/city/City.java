/*
 * Gson model of one city, reading the JSON keys cityName and code into strings.
 */
package app.telecom.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("cityName")
    @Expose
    public String cityName;

    @SerializedName("code")
    @Expose
    public String code;

}
