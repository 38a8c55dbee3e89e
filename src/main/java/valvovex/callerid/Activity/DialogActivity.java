/*
 * Dialog screen that shows the number from the "num" extra and searches the contacts for a phone
 * whose stored number contains the "halfnum" extra. The first matching contact supplies the name
 * and the photo URI; without a match the name stays empty and the photo null. Details marks
 * CallState.type as 13 and opens UserActivity with the number, the contact data and a place string
 * built from the number's country.
 */
package valvovex.callerid.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callerid.state.CallState;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

import valvovex.callerid.R;
import valvovex.callerid.UserActivity;

/**
 * Shown by EndCallReceiver after a call: the number, and the contact's name when the contacts
 * hold it. Details opens UserActivity.
 */
public class DialogActivity extends AppCompatActivity {
    public String number;
    public String halfNumber;
    public String name = "";
    public String imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        number = getIntent().getStringExtra("num");
        halfNumber = getIntent().getStringExtra("halfnum");
        ((TextView) findViewById(R.id.dialogNumber)).setText(number);

        // Every phone row in the contacts provider is read in turn, and the loop stops at the
        // first whose number, with spaces removed, contains halfNumber; e.g. a stored "0300
        // 1234567" matches "1234567". Only spaces are stripped, so other separators can prevent a
        // match.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        while (cursor != null && cursor.moveToNext()) {
            String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (phone != null && phone.replace(" ", "").contains(halfNumber)) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                imageUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                ((TextView) findViewById(R.id.dialogName)).setText(name);
                break;
            }
        }
        // The cursor is closed once the loop ends, whether it broke on a match or ran out of rows.
        if (cursor != null) {
            cursor.close();
        }
    }

    public void detailsClicked(View view) {
        // The place is the number's country; the network is not known after a call.
        String country = "";
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            // Parsing with a null region succeeds only for numbers in international form, such as
            // one starting "+92"; otherwise NumberParseException leaves country empty and the
            // location extra becomes "+Unknown".
            country = new Locale("", util.getRegionCodeForNumber(util.parse(number, null))).getDisplayCountry();
        } catch (NumberParseException e) {
        }
        // Set before startActivity so UserActivity sees it when it reads the extras.
        CallState.type = 13;
        startActivity(new Intent(this, UserActivity.class)
                .putExtra("name", name)
                .putExtra("phone", number)
                .putExtra("img", imageUri)
                .putExtra("onlyNumber", halfNumber)
                .putExtra("locationn", country + "+Unknown"));
    }
}
