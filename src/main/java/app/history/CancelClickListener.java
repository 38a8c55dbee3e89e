/*
 * Closes the history fragment's current rename dialog when its Cancel control is clicked, without
 * saving anything.
 */
package app.history;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
		public final HistoryFragment fragment;

        public CancelClickListener(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.dialog.dismiss();
        }
    }
