/*
 * Holds an int and a boolean that hash by value and travel through a parcel as fields 2 and 3,
 * which IntFlagCreator reads back.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import b6.Equality;
import c6.ParcelableBase;
import app.mapper.ParcelWriter;
import java.util.Arrays;

// Wrapper parcel for two values: an integer and a boolean.
public final class IntFlagParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntFlagParcel> CREATOR = new IntFlagCreator();
    public int countValue;
    public boolean flagValue;

    /**
     * Leaves countValue at 0 and flagValue at false.
     */
    public IntFlagParcel() {
    }

    // Constructor
    public IntFlagParcel(int countValue, boolean flagValue) {
        this.countValue = countValue;
        this.flagValue = flagValue;
    }

    // Equality check
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntFlagParcel)) {
            return false;
        }
        IntFlagParcel other = (IntFlagParcel) obj;
        return countValue == other.countValue && Equality.equal(flagValue, other.flagValue);
    }
    

    @Override
    public final int hashCode() {
        // Boxes both fields into one array, so the hash depends on the count and the flag
        // together.
        return Arrays.hashCode(new Object[]{countValue, Boolean.valueOf(flagValue)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must reach finishHeader once every field is written, so the
        // two calls bracket all writes.
        int position = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 2, countValue);
        ParcelWriter.writeBoolean(dest, 3, flagValue);
        ParcelWriter.finishHeader(dest, position);
    }
}
