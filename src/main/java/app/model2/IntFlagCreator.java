/*
 * Rebuilds an IntFlagParcel from a parcel by reading tagged fields up to the header's end
 * position, using the field numbers IntFlagParcel writes.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import c6.ParcelReader;

public final class IntFlagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int j = parcel.readInt();
            // The low 16 bits of each field header pick the field: 2 fills the int and 3 the
            // boolean. Absent fields keep 0 and false, and any other number is skipped.
            switch ((char) j) {
                case 2:
                    i = ParcelReader.readInt(parcel, j);
                    break;
                case 3:
                    z = ParcelReader.readBoolean(parcel, j);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, j);
                    break;
            }
        }
        ParcelReader.finish(parcel, end);
        return new IntFlagParcel(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntFlagParcel[i];
    }
}
