/*
 * Rebuilds a ResultParcel from a tagged parcel. It reads the object's end position, then loops
 * over field headers whose low 16 bits (the char cast) give the field id. Ids 2 to 7 are read as
 * ints, 8 as a boolean and 9 as a string, and any other id is skipped.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelReader;

public final class ConfigCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel( Parcel parcel ) {
		int end = ParcelReader.readObjectEnd( parcel );
		// Fields absent from the parcel keep these defaults of 0, false and null.
		int first = 0, second = 0, third = 0, fourth = 0, fifth = 0, sixth = 0;
		String text = null;
		boolean flag = false;
		while( parcel.dataPosition() < end ) {
			int header = parcel.readInt();
			char field = (char)header;
			switch( field ) {
				default:
					// Unknown ids are stepped over, so a parcel carrying extra fields still reads.
					ParcelReader.skipField( parcel, header );
					break;
				case 2:
					first = ParcelReader.readInt( parcel, header );
					break;
				case 3:
					second = ParcelReader.readInt( parcel, header );
					break;
				case 4:
					third = ParcelReader.readInt( parcel, header );
					break;
				case 5:
					fourth = ParcelReader.readInt( parcel, header );
					break;
				case 6:
					fifth = ParcelReader.readInt( parcel, header );
					break;
				case 7:
					sixth = ParcelReader.readInt( parcel, header );
					break;
				case 8:
					flag = ParcelReader.readBoolean( parcel, header );
					break;
				case 9:
					text = ParcelReader.readString( parcel, header );
					break;
			}
		}
		ParcelReader.ensureAtEnd( parcel, end );

		return new ResultParcel( first, second, third, fourth, fifth, sixth, flag, text );
	}

	@Override
	public final Object[] newArray( int size ) {
		return new ResultParcel[ size ];
	}
}
