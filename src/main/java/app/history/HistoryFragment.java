/*
 * Shows saved tracks kept in the "gpstracker" preferences as a list. Record k (1-based) lives
 * under the keys "name"+k, "distance"+k, "points"+k, "time"+k and "date"+k, and "size" holds the
 * count. The same load loop runs on resume, on an "updatehistory" broadcast and one second after
 * the fragment becomes visible; each run clears the shared records list in place and wraps it in a
 * fresh HistoryAdapter. Each row can send its points to the map screen by broadcast, rename the
 * track through a dialog, delete it and renumber the stored keys, or share a map image that
 * RouteMapTask builds from a static map download. The dialog field is shared with
 * CancelClickListener and RenameClickListener, which dismiss it.
 */
package app.history;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.callerid.common.AppInfo;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class HistoryFragment extends Fragment {

    public ListView listView;
    public HistoryAdapter adapter;
    /**
     * Filled in place by every reload. The adapter holds this same list, so deleting from the
     * adapter's items and renaming by index through RenameClickListener both act on it.
     */
    public ArrayList<AppInfo> records = new ArrayList<>();
    public TextView emptyText;
    public BroadcastReceiver updateReceiver;
    /**
     * Rename dialog from the most recent edit click; CancelClickListener and RenameClickListener
     * dismiss whatever is stored here.
     */
    public AlertDialog dialog;
    /**
     * Bytes of the last static map download. RouteMapTask writes them on the background thread and
     * decodes them in its onPostExecute; null when the download failed.
     */
    public byte[] image;
    public Bitmap bitmap;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering a receiver that is not registered throws, for example after registration
        // failed in onCreateView; the exception is dropped here.
        try {
            MainActivity.activity.unregisterReceiver(updateReceiver);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keys run from 1 to size. A missing entry yields an empty string or distance 0 rather
        // than an error, and a missing "size" gives an empty list.
        SharedPreferences sharedPrefs = getContext().getSharedPreferences("gpstracker", Context.MODE_PRIVATE);
        int records_size = sharedPrefs.getInt("size", 0);

        // Cleared in place rather than replaced, so RenameClickListener, which indexes
        // fragment.records, sees the same list the new adapter shows.
        records.clear();
        for (int i = 1; i <= records_size; i++) {
            records.add(new AppInfo(sharedPrefs.getString("name" + i, ""), sharedPrefs.getInt("distance" + i, 0), sharedPrefs.getString("points" + i, ""),
                    sharedPrefs.getString("time" + i, ""), sharedPrefs.getString("date" + i, "")));
        }
        adapter = new HistoryAdapter(this.getContext(), records);
        listView.setAdapter(adapter);
    }

    /**
     * Parses a record date in "yyyyMMddkkmmss" form (kk is hour 1-24) and returns the calendar days
     * between it and now. If parsing fails the date stays "now", so the result is 0 and the row
     * shows "Today".
     */
    public static long daysAgo(String dateStr) {
        SimpleDateFormat recordFormat = new SimpleDateFormat("yyyyMMddkkmmss");
        Date recordDate = new Date();
        try {
            recordDate = recordFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date currentTimeDate = null;
        Date res = null;
        try {
            // Both instants are cut to their local date and parsed as UTC midnights, so the
            // difference is whole days, whatever the hour or a daylight-saving change.
            currentTimeDate = format.parse((String) DateFormat.format("yyyy-MM-dd", new java.util.Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            res = format.parse((String) DateFormat.format("yyyy-MM-dd", recordDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If either parse failed, diff stays 0 and the row reads Today.
        long diff = 0;
        if (currentTimeDate != null && res != null) {
            diff = currentTimeDate.getTime() - res.getTime();
        }
        // Late yesterday is 1 day ago however few hours have passed.
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        return days;
    }

    /**
     * Binds AppInfo records to rows of item_history_new and wires each row's buttons; items is the
     * fragment's records list passed in, not a copy.
     */
    public class HistoryAdapter extends BaseAdapter {

        public Context context;
        public ArrayList<AppInfo> items = new ArrayList<>();

        public HistoryAdapter(Context context, ArrayList<AppInfo> apps) {
            this.items = apps;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Because the empty message is toggled here, it updates whenever the ListView asks for
            // a count, including after notifyDataSetChanged from a delete.
            if (items.size() == 0) {
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText("No Record Found");
            } else {
                emptyText.setVisibility(View.GONE);
            }
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            final ViewHolder holder;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final AppInfo appInfo = items.get(i);

            // Rows are recycled. A new view caches its child lookups in a ViewHolder tag and a
            // reused view takes them back; in both cases the texts and click listeners below are
            // rebound for this position.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_history_new, viewGroup, false);

                holder.nameView = convertView.findViewById(R.id.name);
                holder.distanceView = convertView.findViewById(R.id.distance);
                holder.timeView = convertView.findViewById(R.id.time);
                holder.daysView = convertView.findViewById(R.id.days);
                holder.mapButton = convertView.findViewById(R.id.showmap);
                holder.editButton = convertView.findViewById(R.id.edit);
                holder.shareButton = convertView.findViewById(R.id.share);
                holder.deleteButton = convertView.findViewById(R.id.delete);
                holder.menuButton = convertView.findViewById(R.id.menuMy);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameView.setText(appInfo.name);
            // Below 1000 the value shows in meters. Above that, integer division drops the
            // remainder, so 1500 shows as "1 Km" while 999 shows as "999 m".
            if (appInfo.distance < 1000) {
                holder.distanceView.setText(String.valueOf(appInfo.distance) + " m");
            } else {
                holder.distanceView.setText(String.valueOf(appInfo.distance / 1000) + " Km");
            }
            holder.timeView.setText(appInfo.time);

            // Underscores are removed so the stored date matches the digit-only pattern that
            // daysAgo parses.
            long days = daysAgo(appInfo.date.replace("_", ""));
            if (days == 0) {
                holder.daysView.setText("Today");
            } else if (days == 1) {
                holder.daysView.setText("YesterDay");
            } else {
                holder.daysView.setText(String.valueOf(days) + " Days Ago");
            }

            holder.mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The route goes out as the "points" broadcast; the container visibility swap
                    // and tab position 0 then bring the map screen forward.
                    getActivity().sendBroadcast(new Intent().setAction("points").putExtra("point", appInfo.points));
                    MainActivity.frameContainer1.setVisibility(View.GONE);
                    MainActivity.frameContainer.setVisibility(View.VISIBLE);
                    MainActivity.tabLayout.setScrollPosition(0,0,true);
                }
            });
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final EditText editText;
                    final TextView ok, cancel;
                    // The rename uses the 1-based record number, matching how the loaders number
                    // the stored keys, so row 0 is record 1.
                    final int num = i + 1;
                    String name = appInfo.name;
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    LayoutInflater adbInflater = getActivity().getLayoutInflater();
                    View dialogLayout = adbInflater.inflate(R.layout.filename_dialog, null);
                    adb.setView(dialogLayout);

                    editText = dialogLayout.findViewById(R.id.mEditTextFileName);
                    cancel = dialogLayout.findViewById(R.id.mTxtCancel);
                    ok = dialogLayout.findViewById(R.id.mTxtOk);

                    editText.setText(name);

                    // Stored in the fragment so the Cancel and OK listeners below can close this
                    // same dialog.
                    dialog = adb.show();
                    cancel.setOnClickListener(new CancelClickListener(HistoryFragment.this));
                    ok.setOnClickListener(new RenameClickListener(HistoryFragment.this, editText, num));
                }
            });

            holder.shareButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // "points" stores coordinates separated by ':'. Swapping them for '|' gives
                    // the separator that RouteMapTask splits on and that the static map path uses.
                    Log.d("points", appInfo.points.replace(":", "|"));

                    // Below Android M, storage permissions are granted at install, so the map task
                    // starts at once.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        try {
                            new RouteMapTask(appInfo.points.replace(":", "|")).execute();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(context, "Map Not Available !!!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The task starts only when at least one of the two storage permissions is
                        // granted; otherwise both are requested and this click ends there.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                            requestPermissions(
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                    5);

                        } else {

                            try {
                                new RouteMapTask(appInfo.points.replace(":", "|")).execute();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(context, "Map Not Available !!!", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // items is the fragment's records list, so this removal also shifts the
                    // indexes that later renames use.
                    items.remove(appInfo);
                    SharedPreferences prefs = context.getSharedPreferences("gpstracker", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // Only keys 1..size are read back, so entries left beyond the new size are
                    // ignored by every loader.
                    editor.putInt("size", items.size());

                    // Rewrite the remaining records under consecutive 1-based keys
                    for (int i = 0; i < items.size(); i++) {
                        Log.d("size", String.valueOf(items.get(i).distance));
                        Log.d("size", String.valueOf(items.get(i).name));
                        Log.d("size", String.valueOf(items.get(i).points));
                        Log.d("size", String.valueOf(items.get(i).time));
                        // With three records and the second deleted, the third record is written
                        // under keys ending in 2 and size becomes 2.
                        editor.putInt("distance" + (i + 1), items.get(i).distance);
                        editor.putString("name" + (i + 1), items.get(i).name);
                        editor.putString("points" + (i + 1), items.get(i).points);
                        editor.putString("time" + (i + 1), items.get(i).time);
                        editor.putString("date" + (i + 1), items.get(i).date);
                    }
                    // apply writes in the background; the list is refreshed from memory right
                    // after, not from the preferences.
                    editor.apply();
                    notifyDataSetChanged();
                }
            });

            holder.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupMenu(context, view, holder);
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public TextView nameView, distanceView, timeView, daysView;
            public ImageView mapButton, editButton, shareButton, deleteButton, menuButton;
        }

        /**
         * Each menu choice clicks the matching button of the same row, so the popup and the
         * buttons run one set of handlers; an unknown item id does nothing.
         */
        public final void showPopupMenu(Context context, View view, final ViewHolder holder) {
            PopupMenu mPopupMenu = new PopupMenu(context, view);
            MenuInflater menuInflater = mPopupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.pop_up, mPopupMenu.getMenu());
            mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    ImageView imageView = null;
                    switch (item.getItemId()) {
                        case R.id.on_map:
                            imageView = holder.mapButton;
                            break;
                        case R.id.edit_name:
                            imageView = holder.editButton;
                            break;
                        case R.id.share:
                            imageView = holder.shareButton;
                            break;
                        case R.id.delete:
                            imageView = holder.deleteButton;
                            break;
                        default:
                            break;
                    }

                    if (imageView != null) {
                        imageView.performClick();
                    }
                    return false;
                }
            });
            mPopupMenu.show();
        }

        /**
         * Returns the position itself rather than the AppInfo at that position.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

    }

    /**
     * Reads the whole response into memory in 8 KB blocks and closes the stream. It returns null on
     * a malformed URL or any I/O error.
     */
    public static byte[] downloadBytes(String urlStr) {
        try {
            URL url = new URL(urlStr);
            // The result of getContent is cast to a stream, and try-with-resources closes it on
            // return or on a read error.
            try (InputStream is = (InputStream) url.getContent()) {
                byte[] buffer = new byte[8192];
                int bytesRead;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                while ((bytesRead = is.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
                return output.toByteArray();
            }
        } catch (MalformedURLException e) {
            Log.v("qwe", e.toString());
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            Log.v("qwe", e.toString());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_layout, null);

        emptyText = view.findViewById(R.id.record);
        // Receiving "updatehistory" reruns the same load as onResume.
        updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                SharedPreferences sharedPrefs = getContext().getSharedPreferences("gpstracker", Context.MODE_PRIVATE);
                int records_size = sharedPrefs.getInt("size", 0);

                records.clear();
                for (int i = 1; i <= records_size; i++) {
                    records.add(new AppInfo(sharedPrefs.getString("name" + i, ""), sharedPrefs.getInt("distance" + i, 0), sharedPrefs.getString("points" + i, ""),
                            sharedPrefs.getString("time" + i, ""), sharedPrefs.getString("date" + i, "")));
                }
                adapter = new HistoryAdapter(MainActivity.context, records);
                listView.setAdapter(adapter);
            }
        };

        // A registration failure is dropped; the unregister in onDestroyView is wrapped the same
        // way.
        try {
            MainActivity.activity.registerReceiver(updateReceiver, new IntentFilter("updatehistory"));
        } catch (Exception ex) {
        }

        // listView is found before the view is returned, so each later reload, including the
        // receiver's, sets its adapter on this list.
        listView = view.findViewById(R.id.mListHistory);
        return view;
    }

    // Logs the text in chunks of 1000 characters
    public void logLongUrl(String longUrl) {
        int i = 0;
        int maxLogStringSize = 1000;

        // The loop runs length/1000 + 1 times. For 2500 characters it logs 0-1000, 1000-2000 and
        // 2000-2500, while exactly 2000 characters ends with an empty chunk.
        while (i <= longUrl.length() / maxLogStringSize) {
            int start = i * maxLogStringSize;
            int end = (i + 1) * maxLogStringSize;
            end = end > longUrl.length() ? longUrl.length() : end;
            Log.v("qwe", "  urls  " + longUrl.substring(start, end));
            i++;
        }
    }

    /**
     * Downloads a static map image of one route in the background, then saves the image to the
     * media store and starts an ACTION_SEND intent with its URI.
     */
    public class RouteMapTask extends AsyncTask {
        public String points = "";
        /**
         * Built along with the task, so the fragment must be attached to an activity when the task
         * is constructed.
         */
        public ProgressDialog pd = new ProgressDialog(getActivity());

        public RouteMapTask(String points) {
            this.points = points;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pd.setMessage("\tPlease wait...");
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        public Object doInBackground(Object[] params) {

            try {
                // A points string of two characters or fewer skips the download.
                if (points.length() > 2) {

                    ArrayList<String> coord = new ArrayList<>();
                    StringTokenizer st = new StringTokenizer(points, "|");
                    while (st.hasMoreTokens()) {
                        coord.add(st.nextToken());
                    }
                    Log.v("qwe", coord.get(0) + "  " + coord.get(coord.size() - 1) + "  " + coord.size() + "  " + points);

                    // The first and last tokens become the S and E markers, and all tokens form
                    // the path. For the tokens a, b, c the markers sit on a and c and the line
                    // runs a to b to c.
                    String start = "color:orange|label:S|" + coord.get(0);
                    String path = "weight:3|color:blue|geodesic:false|" + TextUtils.join("|", coord);
                    String end = "color:orange|label:E|" + coord.get(coord.size() - 1);

                    // Each parameter value is URL-encoded, so its '|' and ':' separators travel
                    // escaped inside the query.
                    String str_origin = URLEncoder.encode(start, "UTF-8");
                    String str_dest = URLEncoder.encode(end, "UTF-8");
                    String str_path = URLEncoder.encode(path, "UTF-8");
                    String url = "http://maps.googleapis.com/maps/api/staticmap?size=230x200&path=" + str_path + "&markers=" + str_origin + "&markers=" + str_dest;

                    logLongUrl(url);
                    // Assigned to the fragment field, which onPostExecute reads on the main
                    // thread.
                    image = downloadBytes(url);
                }
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Dismissed first, so the progress dialog closes on success and on failure alike.
            pd.dismiss();
            try {
                // A null image throws here and ends in the connection toast, as does any failure
                // while saving or sharing.
                bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "title", null);
                Uri imgUri = Uri.parse(path);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
                shareIntent.setType("image/png");
                startActivity(shareIntent, null);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Check Internet Connection!!", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Reloads one second after the fragment becomes visible, through a Handler on the
            // calling thread, using MainActivity.context rather than the fragment's own context.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    SharedPreferences sharedPrefs = MainActivity.context.getSharedPreferences("gpstracker", Context.MODE_PRIVATE);
                    int records_size = sharedPrefs.getInt("size", 0);

                    records.clear();
                    for (int j = 1; j <= records_size; j++) {
                        records.add(new AppInfo(sharedPrefs.getString("name" + j, ""), sharedPrefs.getInt("distance" + j, 0), sharedPrefs.getString("points" + j, ""),
                                sharedPrefs.getString("time" + j, ""), sharedPrefs.getString("date" + j, "")));
                    }
                    adapter = new HistoryAdapter(MainActivity.context, records);
                    listView.setAdapter(adapter);
                }
            }, 1000);
        }
    }
}
