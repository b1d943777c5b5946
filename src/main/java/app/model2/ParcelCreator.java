/*
 * Rebuilds a ParcelRecord from a Parcel. It reads tagged fields until the end position given by
 * the header, and allocates typed arrays for Parcelable.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Fields can arrive in any order. A field that never appears keeps its default of 0 or
        // null, and the last occurrence of a repeated field wins.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field number, so a header of 0x00040003
            // selects field 3. The full header is still passed to the reader.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called after the loop to check that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
