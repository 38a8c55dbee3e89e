/*
 * Saves the name typed in the rename dialog for one history record, both to the "gpstracker"
 * preferences and to the fragment's in-memory list, then closes the dialog.
 */
package app.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.Strings;

public class RenameClickListener implements View.OnClickListener {

        public final HistoryFragment fragment;
        public final EditText nameInput;
        /**
         * 1-based record number. It picks the stored key, and minus one it gives the index into
         * fragment.records.
         */
        public final int position;

        public RenameClickListener(HistoryFragment fragment, EditText nameInput, int position) {
            this.fragment = fragment;
            this.nameInput = nameInput;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // An empty name changes nothing and only shows a toast; the dialog is dismissed either
            // way.
            if (nameInput.getText().toString().length() > 0) {
                SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("gpstracker", Context.MODE_PRIVATE).edit();
                editor.putString(Strings.newStringBuilder("name").append(position).toString(), nameInput.getText().toString());
                // commit writes synchronously before the in-memory list is updated.
                editor.commit();

                fragment.records.get(position-1).name = nameInput.getText().toString();
                fragment.adapter.notifyDataSetChanged();
            } else
                Toast.makeText(fragment.getActivity(), "Enter Name", Toast.LENGTH_SHORT).show();

            fragment.dialog.dismiss();
        }
    }
