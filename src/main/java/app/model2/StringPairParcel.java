/*
 * Immutable pair of strings written to a parcel as fields 1 and 2; StringPairCreator serves as the
 * CREATOR.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import c6.ParcelableBase;
import app.mapper.ParcelWriter;

// Wrapper for a key-value pair.
public final class StringPairParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
    public final String firstValue;
    public final String secondValue;

    // Constructor
    public StringPairParcel(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginHeader must be passed to finishHeader after both strings
        // are written.
        int position = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, firstValue);
        ParcelWriter.writeString(dest, 2, secondValue);
        ParcelWriter.finishHeader(dest, position);
    }
}
