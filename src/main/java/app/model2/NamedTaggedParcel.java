/*
 * Immutable name, tag and code that travel through a parcel as fields 1, 2 and 3;
 * NamedTaggedCreator serves as the CREATOR.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import c6.ParcelableBase;
import app.mapper.ParcelWriter;

// Parcelable class containing serializable data (String and int).
public final class NamedTaggedParcel extends ParcelableBase {
    public static final Parcelable.Creator<NamedTaggedParcel> CREATOR = new NamedTaggedCreator();
    public final String name;
    public final String tag;
    public final int code;

    // Constructor
    public NamedTaggedParcel(String name, String tag, int code) {
        this.name = name;
        this.tag = tag;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginHeader closes the header in finishHeader after all three
        // fields are written.
        int position = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeString(dest, 2, tag);
        ParcelWriter.writeInt(dest, 3, code);
        ParcelWriter.finishHeader(dest, position);
    }
}
