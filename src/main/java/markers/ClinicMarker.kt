package markers

/** A clinic's marker on the map, under the name the map presenter and the clinics list give it. */
typealias ClinicMarker = com.google.android.gms.maps.model.Marker
