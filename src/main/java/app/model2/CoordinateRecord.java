package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Latitude and longitude are written under field ids 2 and 3. CoordinateRecordCreator must use the
 * same ids.
 */
public final class CoordinateRecord extends AbstractSafeParcelable
{
	public double latitude;

	public double longitude;

	/**
	 * Android finds this public static field by the name CREATOR when reading.
	 */
	public static final Parcelable.Creator<CoordinateRecord> CREATOR = new CoordinateRecordCreator();

	@Override
	public final void writeToParcel( Parcel parcel, int i ) {
		int start = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeDouble( parcel, 2, this.latitude );
		SafeParcelWriter.writeDouble( parcel, 3, this.longitude );
		SafeParcelWriter.finishObjectHeader( parcel, start );
	}

	public CoordinateRecord() {
	}

	public CoordinateRecord( double lat, double lng ) {
		this.latitude = lat;
		this.longitude = lng;
	}
}
