// Stand-in for Google Maps' map fragment (a renderer and a service): it draws nothing and hands
// its map object (d.d.b.b.i.b_2, which keeps what it is given) to the callback once it is up.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import d.d.b.b.i.b_2;
import d.d.b.b.i.e_2;

public class SupportMapFragment extends Fragment {
    public final b_2 map = new b_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    /** Hands the map to the callback on the main thread, as the service does when it is ready. */
    public void a(e_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
    }
}
