/*
 * Lets the user pick one of four countries, then a city from that country's bundled JSON asset,
 * and shows the code stored for that city plus a map marker for it. The country spinner drives
 * onCountrySelected, which refills cityNames and cityList through loadCities and rebuilds the
 * autocomplete adapter. A pick from the autocomplete dropdown sets selectedCity. searchCodeClicked
 * then matches it against cityList, fills the result views and geocodes the name onto the map that
 * onMapReady stored. cityList, cityNames and selectedCity are shared across these calls, and a
 * country change resets all three.
 */
package valvovex.callerid;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.telecom.city.City;
import app.telecom.city.CityResponse;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StdActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * True while topLayout is hidden; expendClicked flips this flag and the icon together.
     */
    public boolean expanded;
    public ImageView expandIcon;
    public LinearLayout topLayout,isdLayout;
    public AutoCompleteTextView cityInput;
    public Spinner countrySpinner;
    /**
     * Replaced on each loadCities call; holds the parsed entries whose names and codes
     * searchCodeClicked matches.
     */
    public List<City> cityList;
    /**
     * Backing list of the autocomplete adapter. The same instance is reused, so it must be cleared
     * before each reload or names from the previous country stay in it.
     */
    public List<String> cityNames;
    public ArrayAdapter<String> cityAdapter;
    /**
     * Set only by a dropdown pick, not by typing, and reset to null on each country change;
     * searchCodeClicked refuses to run while it is null.
     */
    public String selectedCity;
    public TextView codeView;
    public TextView countryNameView;
    /**
     * Null until onMapReady runs; searchCodeClicked skips the map step while it is null.
     */
    public GoogleMap map;

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Takes the text of the picked suggestion, so selectedCity is an entry of cityNames at
            // the time of the pick.
            selectedCity = (String) parent.getItemAtPosition(position);
            InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

            // Toggling flips the soft keyboard's current visibility rather than forcing a
            // particular state.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    };

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
    }


    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and parses
     * it with Gson into a CityResponse whose cities list becomes cityList. Names are appended to
     * cityNames, so callers clear that list first, as onCountrySelected does.
     */
    public void loadCities(String filename){
        if(cityList.size() >0){
            cityList.clear();
        }
        String json = null;
        try {
            InputStream is = getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();

        }
        Gson gson = new Gson();
        cityList =   gson.fromJson(json, CityResponse.class).cities;
        // Keeps cityNames in the same order as cityList, one name per parsed entry.
        for (int i=0;i<cityList.size();i++){
            cityNames.add(cityList.get(i).cityName);
        }


          // A fresh adapter is built on every load so the dropdown filters over the new names.
          setupAutoComplete();


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map=googleMap;
    }

    /**
     * Positions follow the order of getCountries: 0 India, 1 Pakistan, 2 USA, 3 UK, each mapped to
     * its asset file. Any other position leaves cityNames empty and cityList unchanged.
     */
    public void onCountrySelected(int position){
        cityNames.clear();
        String filename="";
        if (position == 0) {
            cityNames.clear();
            filename="india.json";
            loadCities(filename);
        } else if (position == 1) {
            cityNames.clear();
            filename="pakistan.json";
            loadCities(filename);
        } else if (position == 2) {
            cityNames.clear();
            filename="usacities.json";
            loadCities(filename);
        } else if (position == 3) {
            cityNames.clear();
            filename="uk.json";
            loadCities(filename);
        }
    }

    /**
     * Switches between the collapsed state (topLayout gone, the "in" icon) and the normal state
     * (topLayout visible, the "out" icon).
     */
    public void expendClicked(View v){

        if(expanded){
            expanded=false;
            expandIcon.setImageResource(R.drawable.out);

            topLayout.setVisibility(View.VISIBLE);


        }
        else
        {
            expanded=true;
            expandIcon.setImageResource(R.drawable.in);
            topLayout.setVisibility(View.GONE);


        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std);
        topLayout = findViewById(R.id.toplay);
        expandIcon = findViewById(R.id.inout);
        // Starts in the normal state, which the first branch of expendClicked restores.
        expanded = false;
        isdLayout = findViewById(R.id.isdcodedata);
        // Both lists must exist before the spinner listener fires, because onCountrySelected
        // clears cityNames and loadCities reads cityList.size().
        cityNames = new ArrayList<String>();
        countrySpinner = findViewById(R.id.contries);
        cityList = new ArrayList<>();

        //google maps

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Registers this activity to receive the map through onMapReady.
        mapFragment.getMapAsync(this);



        // Assigned before the spinner gets its adapter, since the selection listener clears this
        // view.
        cityInput = findViewById(R.id.autoCompleteTextView) ;

        ArrayAdapter<String> activityAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, getCountries());

        // The spinner reports its initial selection, position 0, after layout; by then the
        // listener below is registered, so the first country's cities load without user action.
        countrySpinner.setAdapter(activityAdapter);

        countrySpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        Log.v("qwe",""+position);
                        onCountrySelected(position);
                        // Clears the typed and the picked city so neither from the old country
                        // can be searched against the new list.
                        cityInput.setText("");
                        selectedCity = null;

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
        codeView=findViewById(R.id.codetv);
        countryNameView=findViewById(R.id.conNameTv);


    }


    /**
     * Needs both a dropdown pick and non-empty input text. Compares every entry of cityList with
     * selectedCity, trimmed and ignoring case, and writes the name and code of a match into the
     * result views. With duplicate names, the last match is what stays shown. For example, a pick
     * "Lahore" matches an entry " lahore " and shows that entry's code.
     */
    public void searchCodeClicked(View v) {

        // Typed text without a dropdown pick leaves selectedCity null and is rejected here.
        if(selectedCity == null || cityInput.getText().toString().equals("")){
            Toast.makeText(StdActivity.this,"Please select a city name",Toast.LENGTH_SHORT).show();
            return;
        }

        // becomes null once a matching city was found
        Integer unmatched=1;
        for(int i=0; i<cityList.size();i++){
            if(cityList.get(i).cityName.trim().equalsIgnoreCase(selectedCity.trim())){
                isdLayout.setVisibility(View.VISIBLE);
                countryNameView.setText(cityList.get(i).cityName);
                codeView.setText(cityList.get(i).code);
                unmatched=null;

            }
        }

        // unmatched still non-null means no city name matched.
        if(unmatched != null){
            Toast.makeText(StdActivity.this,"Please Enter a valid City name",Toast.LENGTH_SHORT).show();
        }else{


           // The map lookup runs only after a match, once the map is ready. Up to 5 geocoder
           // results are fetched, and only results with both coordinates are kept.
           if(Geocoder.isPresent() && map != null){
               try {
                   // Removes the previous search's marker before the lookup, so the map ends up
                   // empty if this lookup finds nothing.
                   map.clear();

                   // Geocodes the bare city name, without the country, and waits for the
                   // geocoder's answer; an IOException goes to the catch below.
                   List<Address> addresses = new Geocoder(StdActivity.this).getFromLocationName(selectedCity, 5);

                   List<LatLng> locations = new ArrayList<>(addresses.size());

                   for (Address address : addresses) {
                       if (address.hasLatitude() && address.hasLongitude()) {
                           locations.add(new LatLng(
                                   address.getLatitude(),
                                   address.getLongitude()));
                       }
                   }

                   if (locations.size() > 0) {

                       MarkerOptions markerOptions = new MarkerOptions();
                       // Only the first usable result is marked; zoom level 3 gives a wide view
                       // around it.
                       markerOptions.position(locations.get(0));
                       map.addMarker(markerOptions);
                       map.animateCamera(CameraUpdateFactory.newLatLngZoom(locations.get(0), 3.0F));

                   }

               } catch (IOException e) {
                   Toast.makeText(StdActivity.this, "Check Internet Connection!!", Toast.LENGTH_SHORT).show();
               }

            }

            }

    }

    /**
     * With a threshold of 1, suggestions appear after one typed character. The adapter is built
     * over cityNames itself.
     */
    public void setupAutoComplete() {

        cityAdapter = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_item, cityNames);
        cityInput.setThreshold(1);
        cityInput.setAdapter(cityAdapter);
        cityInput.setOnItemClickListener(itemClickListener);
    }

    /**
     * This order fixes the positions that onCountrySelected maps to asset files, so the two must
     * change together.
     */
    public ArrayList<String> getCountries(){
        ArrayList<String> countries=new ArrayList<String>();
        countries.add("India");
        countries.add("Pakistan");
        countries.add("USA");
        countries.add("UK");
        return countries;
    }

}
