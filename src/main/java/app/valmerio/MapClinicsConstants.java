/*
 * Holds the map's default centre coordinates and two paddings converted from dp once, when the
 * class loads.
 */
package app.valmerio;

import app.ui.extensions.AppExtensions;
import com.google.android.gms.maps.model.LatLng;

public final class MapClinicsConstants {
    public static final LatLng DEFAULT_CENTER;
    public static final int PADDING;
    public static final int BOUNDS_PADDING;

    static {
        DEFAULT_CENTER = new LatLng(55.7, 37.65);
        PADDING = (int)AppExtensions.dpToPx(40);
        // Each dpToPx result is truncated to int before the sum is taken.
        BOUNDS_PADDING = PADDING + 2 * (int)AppExtensions.dpToPx(2);
    }
}
