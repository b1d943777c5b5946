package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable result whose CREATOR is a ConfigCreator.
 */
public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ConfigCreator();
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public boolean flag;
    public String text;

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
        // The returned position is passed to finishObjectHeader, so every field must be written
        // between these two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 to 9 are what a reader matches on. Renumbering any of them changes how
        // existing parcels are read.
        SafeParcelWriter.writeInt(parcel, 2, this.value2);
        SafeParcelWriter.writeInt(parcel, 3, this.value3);
        SafeParcelWriter.writeInt(parcel, 4, this.value4);
        SafeParcelWriter.writeInt(parcel, 5, this.value5);
        SafeParcelWriter.writeInt(parcel, 6, this.value6);
        SafeParcelWriter.writeInt(parcel, 7, this.value7);
        SafeParcelWriter.writeBoolean(parcel, 8, this.flag);
        SafeParcelWriter.writeString(parcel, 9, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
