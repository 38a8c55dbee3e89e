/*
 * Backs a grid of apps: each cell shows the entry of names at its position and an icon downloaded
 * from the matching entry of iconUrls, while getItem hands back the matching link. Icons are kept
 * in icons by position, and fetched marks a position as soon as its download starts, so each icon
 * is requested at most once per adapter. The download runs on a new thread, and the decoded bitmap
 * is stored on the UI thread through the view's post, which then refreshes the grid.
 */
package app.callerid.splash.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import valvovex.callerid.R;

/**
 * The more-apps grid: each cell is an app's name and its icon, fetched once from its URL.
 */
public class MoreAppsAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> links;
    public final List<String> iconUrls;
    public final List<String> names;
    /**
     * Both arrays are sized from names, so links and iconUrls need at least as many entries as
     * names.
     */
    public final Bitmap[] icons;
    public final boolean[] fetched;

    public MoreAppsAdapter(Context context, List<String> links, List<String> iconUrls, List<String> names) {
        this.context = context;
        this.links = links;
        this.iconUrls = iconUrls;
        this.names = names;
        this.icons = new Bitmap[names.size()];
        this.fetched = new boolean[names.size()];
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false);
        ((TextView) cell.findViewById(R.id.appName)).setText(names.get(position));
        ImageView icon = cell.findViewById(R.id.appIcon);
        icon.setImageBitmap(icons[position]);
        // A failed download leaves the flag set, so that position keeps no icon and is not fetched
        // again.
        if (!fetched[position]) {
            fetched[position] = true;
            new Thread(() -> {
                try (InputStream in = new URL(iconUrls.get(position)).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // The bitmap is written on the UI thread, then notifyDataSetChanged makes the
                    // grid call getView again, which now sets the icon from icons.
                    icon.post(() -> {
                        icons[position] = bitmap;
                        notifyDataSetChanged();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        }
        return cell;
    }
}
