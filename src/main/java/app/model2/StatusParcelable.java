/*
 * Parcelable pair of an int code and a boolean flag, written as fields 1 and 2 inside one header
 * block and rebuilt through CREATOR.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import app.mapper.ParcelWriter;
import safeparcel.BaseParcelable;

public final class StatusParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new StatusParcelableCreator();
    public final int code;
    public final boolean enabled;

    public StatusParcelable(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must be passed to finishHeader after the last field
        // so that the block is closed.
        int pos = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, code);
        ParcelWriter.writeBoolean(parcel, 2, enabled);
        ParcelWriter.finishHeader(parcel, pos);
    }
}
