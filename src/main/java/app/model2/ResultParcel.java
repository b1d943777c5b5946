/*
 * A Parcelable value holding six integers, a flag and a string. writeToParcel writes them as
 * numbered fields inside an object header, and the CREATOR field supplies the reading side.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcelwriter.ParcelWriter;

public final class ResultParcel extends ParcelableBase {
    /**
     * This is the creator that Android's Parcelable mechanism uses to rebuild instances.
     */
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ConfigCreator();
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public boolean flag;
    public String text;

    /**
     * Leaves every int at 0, the flag false and the text null.
     */
    public ResultParcel() {
    }

    public ResultParcel(int value2, int value3, int value4, int value5, int value6, int value7, boolean flag, String text) {
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.flag = flag;
        this.text = text;
    }

	@Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is kept so that finishObjectHeader can complete the header
        // after every field is written. The two calls must stay paired around the field writes.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field is written under a fixed id from 2 to 9, and the reading side must match on
        // the same ids.
        ParcelWriter.writeInt(parcel, 2, this.value2);
        ParcelWriter.writeInt(parcel, 3, this.value3);
        ParcelWriter.writeInt(parcel, 4, this.value4);
        ParcelWriter.writeInt(parcel, 5, this.value5);
        ParcelWriter.writeInt(parcel, 6, this.value6);
        ParcelWriter.writeInt(parcel, 7, this.value7);
        ParcelWriter.writeBoolean(parcel, 8, this.flag);
        ParcelWriter.writeString(parcel, 9, this.text);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
