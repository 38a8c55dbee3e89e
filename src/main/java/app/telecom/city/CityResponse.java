/*
 * Gson wrapper that holds the list from the JSON key "citylist", or null if the key is absent.
 */
package app.telecom.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponse {

    @SerializedName("citylist")
    @Expose
    public List<City> cities = null;

}
