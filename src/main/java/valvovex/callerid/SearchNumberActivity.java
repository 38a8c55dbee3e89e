/*
 * Checks a phone number entered with a country code picker, then opens UserActivity with the
 * formatted number, the country code, the digits and a location string. The search runs only when
 * the picker reports a valid full number and a Wi-Fi or mobile network is connected or connecting.
 * describeNumber parses the number with libphonenumber and picks the location by country calling
 * code. For 92 and 91 it looks up a carrier or network in JSON assets read with Gson, and the
 * result joins two parts with a plus sign.
 */
package valvovex.callerid;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.telecom.Network;
import app.telecom.NetworkResponse;
import app.telecom.carrier.Carrier;
import app.telecom.carrier.CarrierResponse;

import app.callerid.state.CallState;
import app.util.Strings;

import com.hbb20.CountryCodePicker;

import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SearchNumberActivity extends AppCompatActivity {
    public CountryCodePicker countryPicker;
    public EditText numberField;
    public String countryCode;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_number);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Searching");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);

        countryPicker = findViewById(R.id.ccpPicker);
        numberField = findViewById(R.id.number);
        // Links the field to the picker, so isValidFullNumber and the getFullNumber calls read its
        // text.
        countryPicker.registerCarrierNumberEditText(numberField);
    }

    public void searchNumberClicked(View view) {
        if (countryPicker.isValidFullNumber()) {
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

            boolean isConnected = false;

            // An active network alone is not enough. Only Wi-Fi or mobile types that are connected
            // or connecting set isConnected, so other network types lead to the connection toast.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {

                NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                if ((mobile != null && mobile.isConnectedOrConnecting())
                        || (wifi != null && wifi.isConnectedOrConnecting()))
                    isConnected = true;
            }

            if (isConnected) {
                // The int calling code is turned into text; for example 91 becomes "91".
                countryCode = "" + countryPicker.getSelectedCountryCodeAsInt();
                openUserActivity();
            } else {
                Toast.makeText(this, "Check your Internet connection.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Invalid Mobile Number.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // finish() closes the screen without calling super.onBackPressed().
        BackPressHandler.handle();
        finish();
    }

    public void openUserActivity() {
        // Sets the shared static CallState.type before UserActivity starts.
        CallState.type = 12;


        Intent intent = new Intent(SearchNumberActivity.this, UserActivity.class);
        intent.putExtra("phone", countryPicker.getFormattedFullNumber());
        intent.putExtra("concode", countryCode);
        intent.putExtra("onlyNumber", "" + countryPicker.getFullNumber());
        // describeNumber parses the number with its plus sign; the other extras use the picker's
        // formatted and plain forms.
        intent.putExtra("locationn", describeNumber(countryPicker.getFullNumberWithPlus()));

        startActivity(intent);

    }

    public String describeNumber(String phoneNumber) {

        String location="" ;

        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // The picker's region code is the default region used when the number has no plus
            // sign.
            PhoneNumber phone = phoneUtil.parse(phoneNumber, countryPicker.getSelectedCountryCode());
            String countryCode1 = "" + phone.getCountryCode();
            long nationalNumber = phone.getNationalNumber();
            if (countryCode1.equals("92")) {

                // For example, a national number of 3001234567 gives "3001234567", which is then looked up
                // as "0300".
                String num= "" + nationalNumber;
                String Operator = getPakistanCarrier(num);
                String finallocation = "Karachi"+"+"+Operator;
                return finallocation;

            } else if (countryCode1.equals("91")) {

                String num= "" + nationalNumber;

                String Finalloc=   getIndianNetwork(num);

                Log.v("qwe",Finalloc);

                return Finalloc;

            }else if (countryCode1.equals("1")) {

                // Codes 1 and 44 return fixed text without reading any asset.
                String finallocation = "New York"+"+"+"Un Known";
                return finallocation;

            } else if (countryCode1.equals("44")) {


                String finallocation = "London"+"+"+"Tesco Mobile";
                return finallocation;

            }

        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            Log.v("code","False" + phoneNumber);
            return "";
        }
        // Any other calling code falls through to the empty location.
        return location;
    }
    public String getPakistanCarrier(String num) {
        String carrierName = "Carrier Unknown";

        // Fewer than three digits cannot form a prefix, so this returns "Carrier unavailable.". A
        // missing asset or no matching entry gives "Carrier Unknown".
        if(num.length()<3){
            carrierName="Carrier unavailable.";
        }else {

            String json = null;

            try {

                InputStream is = getAssets().open("paknetwork.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");


            } catch (IOException ex) {
                ex.printStackTrace();
                return carrierName;
            }

            Gson gson = new Gson();

            CarrierResponse carrierResponse = gson.fromJson(json, CarrierResponse.class);

            List<Carrier> carriers = carrierResponse.carriers;

            String substring=num.substring(0,3);


            for (int i = 0; i < carriers.size(); i++) {

                Log.v("lll",carriers.get(i).carrierCode);

                // Codes are compared with a zero prepended to the first three digits, and the
                // first matching entry wins.
                if (carriers.get(i).carrierCode.equals("0"+substring)) {
                    return carriers.get(i).carrierName;
                }

            }
        }


        return carrierName;
    }
    public String getIndianNetwork(String number) {



        String json = null;
        // Returned when the asset cannot be read or no entry matches.
        String cityName = "Unknown+Unknown";

        try {

            InputStream is = getAssets().open("indiannetworkinfo.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return cityName;
        }

        Gson gson = new Gson();
        NetworkResponse networkResponse = gson.fromJson(json, NetworkResponse.class);
        List<Network> networks = networkResponse.networks;

        String fourdigitnum="";

        // Only numbers longer than four digits get a prefix. For example, 9876543210 gives "9876",
        // while a number of four or fewer digits keeps the empty prefix.
        if (number.length()>4){
            fourdigitnum=number.substring(0,4);
        }

        for (int i = 0; i < networks.size(); i++) {

            // Logs every code it compares, until a match returns.
            Log.v("lll",networks.get(i).codeName);
            if (networks.get(i).codeName.equals(fourdigitnum)) {

                // City and network names pass through the Strings helpers and are joined with a
                // plus sign, the same two-part form the other branches return.
                String com=Strings.formatCity(networks.get(i).cityName)+"+"+ Strings.formatNetwork(networks.get(i).networkName);


                return com;
            }

        }
        return cityName;
    }



}
