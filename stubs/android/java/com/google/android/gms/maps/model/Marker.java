// Stands in for Marker (com.google.android.gms:play-services-maps, not served on Maven Central): a
// marker on the clinics map. The built code only names the type (MapClinicsPresenter keeps the
// markers by clinic id, MapClinicsView.toggleClinicSelected takes one); no map fragment is in the
// tree to draw one, and no caller reads a member of it.
package com.google.android.gms.maps.model;

/**
 * Has no members, unlike the library's Marker.
 */
public final class Marker {
}
