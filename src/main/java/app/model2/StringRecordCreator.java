/*
 * Rebuilds a Payload14 from a parcel by reading string fields by number up to the end position
 * given by the header, then passes them to the constructor in field order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import c6.ParcelReader;

public final class StringRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Every string starts as null, so any field missing from the parcel reaches Payload14 as
        // null.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (parcel.dataPosition() < end) {
            int j = parcel.readInt();
            // The low 16 bits of each header select the field. Numbers 2 through 15 fill str
            // through str14, so field n becomes constructor argument n minus 1; for example, field
            // 5 fills str4, the fourth argument. The labels '\b', '\t', '\n', '\f' and '\r' are
            // fields 8, 9, 10, 12 and 13.
            switch ((char) j) {
                case 2:
                    str = ParcelReader.readString(parcel, j);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, j);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, j);
                    break;
                case 5:
                    str4 = ParcelReader.readString(parcel, j);
                    break;
                case 6:
                    str5 = ParcelReader.readString(parcel, j);
                    break;
                case 7:
                    str6 = ParcelReader.readString(parcel, j);
                    break;
                case '\b':
                    str7 = ParcelReader.readString(parcel, j);
                    break;
                case '\t':
                    str8 = ParcelReader.readString(parcel, j);
                    break;
                case '\n':
                    str9 = ParcelReader.readString(parcel, j);
                    break;
                case 11:
                    str10 = ParcelReader.readString(parcel, j);
                    break;
                case '\f':
                    str11 = ParcelReader.readString(parcel, j);
                    break;
                case '\r':
                    str12 = ParcelReader.readString(parcel, j);
                    break;
                case 14:
                    str13 = ParcelReader.readString(parcel, j);
                    break;
                case 15:
                    str14 = ParcelReader.readString(parcel, j);
                    break;
                default:
                    // Any other number, including 1, is skipped so reading goes on; if a number
                    // repeats, the last value read is kept.
                    ParcelReader.skipUnknownField(parcel, j);
                    break;
            }
        }
        // Called after the loop with the same end position that readHeader returned.
        ParcelReader.finish(parcel, end);
        return new Payload14(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Payload14[i];
    }
}
