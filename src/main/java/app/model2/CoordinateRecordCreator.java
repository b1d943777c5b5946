/*
 * Reads a CoordinateRecord back by looping over field headers up to the object's end. Ids 2 and 3
 * are taken as latitude and longitude, any other id is skipped, and a missing coordinate stays
 * 0.0.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelReader;

public final class CoordinateRecordCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel ) {
		int end = ParcelReader.readObjectEnd( parcel );
		double latitude = 0.0;
		double longitude = 0.0;
		while( parcel.dataPosition() < end ) {
			int header = parcel.readInt();
			// The char cast keeps the header's low 16 bits as the field id.
			switch( (char) header ) {
				case 2:
					latitude = ParcelReader.readDouble( parcel, header );
					break;
				case 3:
					longitude = ParcelReader.readDouble( parcel, header );
					break;
				default:
					ParcelReader.skipField( parcel, header );
			}
		}
		ParcelReader.ensureAtEnd( parcel, end );

		return new CoordinateRecord( latitude, longitude );
	}

	@Override
	public final Object[] newArray( int i ) {
		return new CoordinateRecord[ i ];
	}
}
