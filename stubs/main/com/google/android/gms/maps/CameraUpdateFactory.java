// Stand-in for Google Maps' camera updates.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Works before Google Maps is initialized.
 */
public class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng point) {
        return new CameraUpdate(point, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng point, float zoom) {
        return new CameraUpdate(point, zoom);
    }
}
