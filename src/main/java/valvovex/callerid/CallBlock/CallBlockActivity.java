/*
 * Keeps blocked numbers as one comma-joined string under "numbers" in the "callblock" preferences,
 * which the screen and its receiver both read through load. The screen edits an in-memory list
 * that also backs the ListView adapter; every add or remove is followed by save, which writes the
 * whole list and redraws the rows. CallReceiver reloads the list on each phone-state broadcast and
 * ends the call through TelecomManager when a ringing number matches any stored entry by
 * libphonenumber's rules.
 */
package valvovex.callerid.CallBlock;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Arrays;

import valvovex.callerid.R;

/**
 * Blocked numbers: the user adds them and taps one to remove it. They are kept in the
 * "callblock" preferences, and a ringing call from one of them is ended.
 */
public class CallBlockActivity extends AppCompatActivity {
    public EditText numberField;
    public ArrayList<String> numbers;
    public ArrayAdapter<String> adapter;

    public static ArrayList<String> load(Context context) {
        String saved = context.getSharedPreferences("callblock", MODE_PRIVATE).getString("numbers", "");
        // An empty string means no entries, since splitting it would give one empty entry; e.g.
        // "123,456" loads as two numbers.
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_block);
        // Ending a call needs this permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ANSWER_PHONE_CALLS}, 1);
        }
        numberField = findViewById(R.id.blockNumber);
        numbers = load(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, numbers);
        ListView list = findViewById(R.id.blockList);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping a row deletes it at once; the adapter shares this list, so the notify in
            // save redraws it.
            numbers.remove(position);
            save();
        });
    }

    public void addClicked(View view) {
        String number = numberField.getText().toString().trim();
        // Blank input and exact duplicates are skipped by string equality, so "0300 123" and
        // "0300123" can both be stored; the field is cleared either way.
        if (!number.isEmpty() && !numbers.contains(number)) {
            numbers.add(number);
            save();
        }
        numberField.setText("");
    }

    public void save() {
        // Joining with commas pairs with the split in load, so a number typed with a comma comes
        // back as two entries.
        getSharedPreferences("callblock", MODE_PRIVATE).edit().putString("numbers", TextUtils.join(",", numbers)).apply();
        adapter.notifyDataSetChanged();
    }

    /**
     * Ends a ringing call whose number matches a blocked one.
     */
    public static class CallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String incoming = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // Only broadcasts in the ringing state that carry an incoming number go on; off-hook
            // and idle broadcasts return at once.
            if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE)) || incoming == null) {
                return;
            }
            for (String number : load(context)) {
                PhoneNumberUtil.MatchType match = PhoneNumberUtil.getInstance().isNumberMatch(number, incoming);
                // Any match level from a short national match up to exact counts, e.g. a stored
                // national number against the same number in international form; the first match
                // ends the call and stops the loop.
                if (match != PhoneNumberUtil.MatchType.NO_MATCH && match != PhoneNumberUtil.MatchType.NOT_A_NUMBER) {
                    ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
                    return;
                }
            }
        }
    }
}
