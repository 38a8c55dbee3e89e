/*
 * Lets the user find a country's international dialing code and see the country on a map. onCreate
 * reads isdcodes.json from the assets with Gson, keeps the countries in isdCodes and puts their
 * names in nameList, which backs the autocomplete field. A search reloads the same asset and shows
 * the name and dial code of the entry matching the typed text. Once the map has been delivered
 * asynchronously, the search also geocodes the name and marks the first result that has
 * coordinates. expendClicked hides or restores the top layout.
 */
package valvovex.callerid;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.telecom.Country;
import app.telecom.CountryResponse;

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

public class IsdActivity extends AppCompatActivity implements OnMapReadyCallback {

    public List<Country> isdCodes;
    public LinearLayout isdCodeLayout,topLayout;
    public List<String> nameList;
    public AutoCompleteTextView autoCompleteText;
    /**
     * Null until onMapReady runs; the search checks it before touching the map.
     */
    public GoogleMap map;
    public TextView codeText, conNameText;
    public ImageView inOutImage;
    public ArrayAdapter<String> adapter;
    /**
     * True while topLayout is hidden; starts false in onCreate.
     */
    public boolean expanded;
    public String selectedName;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isd);
        isdCodeLayout = findViewById(R.id.isdcodedata);
        topLayout=findViewById(R.id.toplay);



        inOutImage=findViewById(R.id.inout);

        nameList = new ArrayList<>();
        expanded=false;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // Filled before the adapter is built, so names are available as suggestions from the first
        // keystroke.
        loadIsdCodes();
        codeText = findViewById(R.id.codetv);
        conNameText = findViewById(R.id.conNameTv);

        autoCompleteText = findViewById(R.id.autoCompleteTextView);
        adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, nameList);
        // Suggestions appear after a single typed character.
        autoCompleteText.setThreshold(1);
        autoCompleteText.setAdapter(adapter);
        autoCompleteText.setOnItemClickListener(itemClickListener);

    }


    /**
     * selectedName is set when a suggestion is picked, and from the typed text on each search, so
     * a name typed without a pick is searched too.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItemAtPosition returns the chosen suggestion's string from the filtered list.
            selectedName=(String)parent.getItemAtPosition(position);
            InputMethodManager imm = (InputMethodManager)IsdActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
//toggles the software keyboard
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    };


    /**
     * Flips expanded. True hides topLayout and shows the in image; false shows the layout again
     * with the out image.
     */
    public void expendClicked(View view){
        if (expanded){
            expanded=false;
            inOutImage.setImageResource(R.drawable.out);
            topLayout.setVisibility(View.VISIBLE);

        }else {
            expanded=true;
            inOutImage.setImageResource(R.drawable.in);
            topLayout.setVisibility(View.GONE);

        }
    }



    public void searchCodeClicked2(View view) {

        // Only non-empty text is searched; otherwise the else branch asks for a name.
        if(autoCompleteText.getText().toString()!=null && !autoCompleteText.getText().toString().equals("")) {
            selectedName = autoCompleteText.getText().toString();

            String json = null;

            try {

                InputStream is = getAssets().open("isdcodes.json");

                // available() is taken as the whole asset size, and a single read() fills the
                // buffer with it.
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");


            } catch (IOException ex){
                ex.printStackTrace();

            }
            Gson gson = new Gson();
            CountryResponse countryResponse = gson.fromJson(json, CountryResponse.class);
            isdCodes = countryResponse.countries;

            // Names are compared after trimming and ignoring case, so " india " matches "India".
            // The loop does not stop at a match, so if several entries match, the last one is
            // shown. With no match, the layout and texts keep their previous state.
            for (int i = 0; i < isdCodes.size(); i++) {

                if (isdCodes.get(i).name.trim().equalsIgnoreCase(selectedName.trim())) {

                    isdCodeLayout.setVisibility(View.VISIBLE);
                    conNameText.setText(isdCodes.get(i).name);
                    codeText.setText(isdCodes.get(i).dialCode);

                }
            }

            // Without a Geocoder backend, or before the map is ready, the map is left unchanged.
            if (Geocoder.isPresent() && map != null){
                try {
                    // Old markers are removed before the new lookup.
                    map.clear();
               Geocoder gc = new Geocoder(this);
               List<Address> addresses= gc.getFromLocationName(selectedName, 5); // get the found Address Objects

                    List<LatLng> ll = new ArrayList<>(addresses.size()); // A list to save the coordinates if they are available
                    for(Address a : addresses){
                        if(a.hasLatitude() && a.hasLongitude()){
                            ll.add(new LatLng(a.getLatitude(), a.getLongitude()));
                        }
                    }

                    // When no address has coordinates, this returns after map.clear() has already been
                    // called.
                    if (ll.isEmpty()) {
                        return;
                    }

               MarkerOptions markerOptions = new MarkerOptions();
               // The first result that has coordinates wins, out of up to five addresses returned.
               markerOptions.position(ll.get(0));
               map.addMarker(markerOptions);


               map.animateCamera(CameraUpdateFactory.newLatLngZoom(ll.get(0), 3.0F));


                } catch (IOException e) {
                    // getFromLocationName throws IOException when the lookup fails, and that is
                    // reported as a connection problem.
                    Toast.makeText(this, "Check Internet Connection!!", Toast.LENGTH_SHORT).show();
                }
            }


        }
        else{
            Toast.makeText(this, "Please Enter a name", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Each country's name is added in list order, so nameList and isdCodes share indexes.
     */
    public void loadIsdCodes(){

        String json = null;

        try {

            InputStream is = getAssets().open("isdcodes.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (java.io.IOException ex) {
            ex.printStackTrace();

        }

        Gson gson = new Gson();
        CountryResponse countryResponse = gson.fromJson(json, CountryResponse.class);
        isdCodes = countryResponse.countries;

        for(int i=0;i< isdCodes.size();i++){
nameList.add(isdCodes.get(i).name);
        }
    }
}
