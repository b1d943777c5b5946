/*
 * Latitude and longitude pair that writes itself as a tagged parcel object, latitude under id 2
 * and longitude under id 3, matching the ids CoordinateRecordCreator reads back.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.mapper.EncodedAnnotation;
import parceling.BaseParcelable;

public final class CoordinateRecord extends BaseParcelable
{
	public double latitude;

	public double longitude;

	public static final Parcelable.Creator<CoordinateRecord> CREATOR = new CoordinateRecordCreator();

	@Override
	public final void writeToParcel( Parcel parcel, int i ) {
		// The start returned here is handed to endObject, so the two calls must bracket every
		// field write.
		int start = EncodedAnnotation.beginObject( parcel, 20293 );
		EncodedAnnotation.writeDouble( parcel, 2, this.latitude );
		EncodedAnnotation.writeDouble( parcel, 3, this.longitude );
		EncodedAnnotation.endObject( parcel, start );
	}

	public CoordinateRecord() {
	}

	public CoordinateRecord( double lat, double lng ) {
		this.latitude = lat;
		this.longitude = lng;
	}
}
