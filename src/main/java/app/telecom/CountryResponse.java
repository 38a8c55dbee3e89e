/*
 * Gson wrapper that fills the country list from the JSON "name" array, or leaves it null when
 * absent.
 */
package app.telecom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryResponse {

    @Expose
    @SerializedName("name")
    public List<Country> countries = null;

}
