/*
 * Reacts to a phone-state broadcast when the default preference broadcatonoff is true or absent.
 * It reads the incoming_number extra, parses it with libphonenumber against the region from
 * RegionHelper, and builds a plus-prefixed string of country code followed by national number.
 * When the broadcast's state extra equals the idle state, it shows that string in a toast and
 * starts DialogActivity in a new task with the full and national numbers. Fields carry results
 * between steps, so defaultRegion must be set before parseNumber runs.
 */
package valvovex.callerid.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import valvovex.callerid.Activity.DialogActivity;

import callerid.common.region.RegionHelper;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class EndCallReceiver extends BroadcastReceiver {
    public String nationalNumber="",formattedNumber="";
    public String defaultRegion;
    /**
     * Parses numberStr against defaultRegion. On success it stores the national digits as a
     * decimal string in nationalNumber and returns true. On NumberParseException it logs and
     * returns false, leaving nationalNumber unchanged. The country code is only logged, not
     * stored.
     */
    public boolean parseNumber(String numberStr){
        try {
            PhoneNumber number = PhoneNumberUtil.getInstance().parse(numberStr, defaultRegion);
            int code = number.getCountryCode();
            long national = number.getNationalNumber();
            Log.v("code", "code " + code);
            nationalNumber =""+national;
            Log.v("code", "national number " + national);
            return true;
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
        Log.v("code", "False" + numberStr);
        return false;
    }
    public EndCallReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if(sharedPreferences.getBoolean("broadcatonoff",true)) {
            String num = intent.getExtras().getString("incoming_number");
            defaultRegion= RegionHelper.getRegion(context);
            if(parseNumber(num)) {
                try {
                    PhoneNumber number = PhoneNumberUtil.getInstance().parse(num,defaultRegion);
                    int code = number.getCountryCode();
                    long national = number.getNationalNumber();
                    // With country code 1 and national number 5551234567 this concatenates to
                    // 15551234567. Digits alone hold no plus sign, so the next check yields
                    // +15551234567. The number is parsed a second time here because parseNumber
                    // keeps only the national part.
                    formattedNumber = code + "" + national;
                    if (!formattedNumber.contains("+"))
                        formattedNumber = "+" + formattedNumber;
                } catch (NumberParseException e) {
                    System.err.println("NumberParseException was thrown: " + e.toString());
                }


                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (state != null) {
                    if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {

                    }
                    // Only the idle state leads to the toast and the dialog launch.
                    if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        if (formattedNumber != null) {

                            Toast.makeText(context, "Number is " + formattedNumber, Toast.LENGTH_LONG).show();
                            Intent call = new Intent(context, DialogActivity.class);
                            // A receiver's Context is not an Activity, so starting an activity
                            // from it needs FLAG_ACTIVITY_NEW_TASK.
                            call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            call.putExtra("num", formattedNumber);
                            call.putExtra("halfnum", nationalNumber);
                            context.startActivity(call);


                        }

                    }
                }
            }
        }
    }
}
