/*
 * A Parcelable.Creator that rebuilds WgParcelData. It reads tagged fields until the end position
 * given by the header: id 1 holds an int, id 2 a string array, and any other id is skipped.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class WgParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = ParcelReader.validateHeader(parcel);

        // Fields absent from the parcel keep these defaults, 0 and null.
        int walletId = 0;
        String[] clientToken = null;

        while (parcel.dataPosition() < endPosition) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id. For example,
            // a header of 0x00040002 selects id 2.
            switch ((char) header) {
                case 1:
                    walletId = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    clientToken = ParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, endPosition);

        return new WgParcelData(walletId, clientToken);
    }

    @Override
    public final Object[] newArray(int length) {
        return new WgParcelData[length];
    }
}
