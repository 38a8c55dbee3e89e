/*
 * Shows a caller's details: number, location text, network name, contact name and photo, plus a
 * map marker. onCreate reads intent extras according to the shared CallState.type (types 12 and 13
 * are handled there), fills the views and sets address. Numbers whose country code is not
 * supported go through loadIsdCode, which looks the code up in a bundled JSON list. Both type-12
 * paths call findContactName to match the number against the device contacts. Once the map is
 * ready, onMapReady geocodes address for types 10 to 13 and marks the first result, so address
 * must be settled before that callback arrives.
 */
package valvovex.callerid;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callerid.state.CallState;
import app.telecom.Country;
import app.telecom.CountryResponse;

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

public class UserActivity extends AppCompatActivity implements OnMapReadyCallback {


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map=googleMap;

        if((latitude != null || latitude.equals("")) && latitude.length()>3){

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
            markerOptions.title("User Loaction");
            map.addMarker(markerOptions);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 10.0F));
        }


        // Only call types 10 to 13 get a geocoded marker; the query is address, as set in onCreate
        // or loadIsdCode or left at its initial value.
        if(CallState.type == 11 ||
                CallState.type == 10 ||
                CallState.type == 12 ||
                CallState.type == 13){
            if(Geocoder.isPresent()){
                try {
                    Log.v("qwe",location);
                    // get from location name
                    List<Address> addresses = new Geocoder(UserActivity.this).getFromLocationName(address, 5);

                    // Up to 5 results are requested. Entries lacking either coordinate are
                    // dropped, and only the first remaining one is marked, at zoom 10.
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
                        markerOptions.position(locations.get(0));
                        markerOptions.title("User Loaction");
                        map.addMarker(markerOptions);
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(locations.get(0), 10.0F));
                    }


                } catch (IOException e) {

                }

            }
        }

    }

    public String countryCode = "";
    public String location = "";
    public String imageUri = "";
    public String latitude = "";
    public String longitude = "";
    /**
     * Geocoder query for onMapReady; overwritten by the location text or by the country name
     * loadIsdCode finds.
     */
    public String address ="00.00";
    public ImageView expandIcon;
    public RelativeLayout topLayout;
    public TextView locationView;
    public LinearLayout midLayout;
    public boolean expanded;
    public TextView nameView,phoneView,mobNetView;
    public ImageView picView;
    public String name = "";
    /**
     * Filled from the "onlyNumber" extra; findContactName searches stored contact numbers for it.
     */
    public String numberOnly = "";
    /**
     * The number shown in phoneView and dialed by dialNumber.
     */
    public String phoneNumber = "";
    public GoogleMap map;


    /**
     * Builds a copy without the ' ' character only; tabs and other whitespace stay. For example,
     * "+91 98 765" becomes "+9198765".
     */
    public String removeSpaces(String s) {
        String s1 = "";
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ') {
                s1 += s.charAt(i);

            }
        }
        return s1;
    }

    /**
     * True only for 92, 91, 1 and 44, the dialing codes of Pakistan, India, the USA and the UK.
     * Any other code, including one written with a leading '+', gives false.
     */
    public boolean isSupportedCode(String s) {
        if (s.equals("92") || s.equals("91") || s.equals("1") || s.equals("44")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Filled by loadIsdCode from isdcodes.json and replaced on each call.
     */
    public List<Country> isdCodes;
    /**
     * Prefixes the code with '+' before comparing, so "33" matches an entry whose dialCode is
     * "+33". The first match sets locationView and address to that country's name. phoneView shows
     * the phoneNumber field, not the argument, and findContactName runs whether or not a match was
     * found.
     */
    public void loadIsdCode(String pNumber) {
        String number = pNumber;
        phoneView.setText(phoneNumber);
        String json = null;

        try {
            // The whole asset is read into a buffer sized by available() and decoded as UTF-8
            // before Gson parses it.
            InputStream is = getAssets().open("isdcodes.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();

        }
        Gson gson = new Gson();

         isdCodes =   gson.fromJson(json,CountryResponse.class).countries;

        for(int i=0; i<isdCodes.size();i++){
            if(isdCodes.get(i).dialCode.equalsIgnoreCase("+"+number)){
                locationView.setText(isdCodes.get(i).name);
                address=isdCodes.get(i).name;
                Log.v("ssaa",number+"   "+isdCodes.get(i).name);
                Log.v("ssaa",address);
                break;

            }
        }
        findContactName();
    }


    /**
     * Switches the collapsed state: topLayout and midLayout are hidden together and shown
     * together, with the icon switching between "in" and "out".
     */
    public void expendClicked(View v){

        if(expanded){
            expanded=false;
            expandIcon.setImageResource(R.drawable.out);

            topLayout.setVisibility(View.VISIBLE);
            midLayout.setVisibility(View.VISIBLE);


        }
        else
        {
            expanded=true;
            expandIcon.setImageResource(R.drawable.in);
            topLayout.setVisibility(View.GONE);
            midLayout.setVisibility(View.GONE);

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        phoneNumber = "";
        expanded = false;
        picView = findViewById(R.id.pic);
        mobNetView=findViewById(R.id.mobNet);
        expandIcon = findViewById(R.id.inout);
        nameView = findViewById(R.id.username);
        phoneView = findViewById(R.id.phonenumber);
        locationView = findViewById(R.id.location);
        topLayout = findViewById(R.id.toplay);
        midLayout = findViewById(R.id.midlelay);
        // Type 12 carries the phone, concode, onlyNumber and locationn extras; getExtras() must be
        // non-null for this branch.
        if (CallState.type == 12) {
            phoneNumber = getIntent().getExtras().getString("phone");
            countryCode = getIntent().getExtras().getString("concode");
            numberOnly = getIntent().getExtras().getString("onlyNumber");
            location = getIntent().getExtras().getString("locationn");

            if (isSupportedCode(countryCode)) {
                phoneView.setText(phoneNumber);
                // The location extra is split on '+'. For example, "City+Network" gives "City" for
                // the location and "Network" for the network view. It needs at least one '+', or
                // index 1 is out of range.
                String[] completeCallData = location.split("\\+");
                locationView.setText(completeCallData[0]);
                address=completeCallData[0];
                mobNetView.setText(completeCallData[1]);
                findContactName();
            } else {
                // Unsupported codes take the country name from the ISD list instead of the
                // location extra and get no network name.
                loadIsdCode(countryCode);
            }


        }
        else if (CallState.type == 13) {

            // Type 13 also carries the name and img extras. Name and photo come from the intent,
            // so findContactName is not called in this branch.
            name = getIntent().getExtras().getString("name");
            phoneNumber = getIntent().getExtras().getString("phone");
            imageUri = getIntent().getExtras().getString("img");
            numberOnly = getIntent().getExtras().getString("onlyNumber");
            phoneView.setText(phoneNumber);
            location = getIntent().getExtras().getString("locationn");

            // An empty name leaves nameView as the layout set it.
            if (!name.equals("")) {
                nameView.setText(name);
            }
            if (imageUri != null) {
                picView.setImageURI(Uri.parse(imageUri));
            }
            // Same '+' split as the type 12 branch, with the same need for a '+' in the extra.
            String[] completeCallData = location.split("\\+");
            locationView.setText(completeCallData[0]);
            address=completeCallData[0];
            mobNetView.setText(completeCallData[1]);

        }

        //google maps

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Requested last in onCreate, so the fields onMapReady reads are already set when it runs.
        mapFragment.getMapAsync(this);




    }
    public void phoneClicked(View v){
        dialNumber();
    }

    /**
     * Scans every phone row in the contacts provider, strips spaces from each stored number and
     * checks whether it contains the trimmed numberOnly. The first row whose raw stored number is
     * longer than 8 characters and matches sets the photo, when present, and the name, then the
     * scan stops. For example, numberOnly "9876543210" matches a stored "+91 98765 43210". An
     * empty numberOnly matches the first row longer than 8 characters.
     */
    public final void findContactName() {
        ContentResolver cr = getContentResolver();
        Cursor curContacts = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null);

        while (curContacts.moveToNext()) {
            String contactName = curContacts.getString(curContacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            // This local phoneNumber shadows the field, so the number dialNumber uses is
            // unchanged.
            String phoneNumber = curContacts.getString(curContacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String image_uri = curContacts.getString(curContacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
            Log.v("qwe", "Contact1 : " + contactName + ", Number " + phoneNumber + ", image_uri " + image_uri);

            String numberOnly1 = numberOnly.trim();

            String text = removeSpaces(phoneNumber);

            Log.v("uuu", text);
            numberOnly1.replaceAll(" ", "");
            // The length test uses the raw stored number, spaces included.
            if (phoneNumber.length()>8 && text.contains(numberOnly1)) {
                if (image_uri != null) {
                    picView.setImageURI(Uri.parse(image_uri));
                }

                if (contactName != null) {
                    nameView.setText(contactName);
                }


            break;
        }
    }
        // Closed after the loop ends, whether by a match or by running out of rows.
        curContacts.close();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
     */
    public void dialNumber(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
