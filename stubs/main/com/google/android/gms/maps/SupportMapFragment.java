// Stand-in for Google Maps' map fragment (a renderer and a service): it draws nothing and hands
// its map object (a GoogleMap that keeps what it is given) to the callback once it is up.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    public final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    /** Hands the map to the callback on the main thread, as the service does when it is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // No main-thread check, unlike the real getMapAsync, which throws off it.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
