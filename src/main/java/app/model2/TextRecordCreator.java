/*
 * Rebuilds a TextRecord by looping over headers until the object's end. Id 2 is read as an int and
 * ids 3 to 5 as strings, and any other id is skipped, so a parcel with unknown fields still reads.
 * Fields missing from the parcel stay 0 or null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelReader;

public final class TextRecordCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel ) {
		int end = ParcelReader.readObjectEnd( parcel );
		int code = 0;
		String title = null;
		String subtitle = null;
		String url = null;
		while( parcel.dataPosition() < end ) {
			int header = parcel.readInt();
			// The char cast keeps the header's low 16 bits as the field id.
			switch( (char) header ) {
				case 2:
					code = ParcelReader.readInt( parcel, header );
					break;
				case 3:
					title = ParcelReader.readString( parcel, header );
					break;
				case 4:
					subtitle = ParcelReader.readString( parcel, header );
					break;
				case 5:
					url = ParcelReader.readString( parcel, header );
					break;
				default:
					ParcelReader.skipField( parcel, header );
			}
		}
		ParcelReader.ensureAtEnd( parcel, end );

		return new TextRecord( code, title, subtitle, url );
	}

	@Override
	public final Object[] newArray( int i ) {
		return new TextRecord[ i ];
	}
}
