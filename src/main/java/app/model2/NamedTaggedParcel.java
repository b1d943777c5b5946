package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Parcelable class containing serializable data (String and int).
public final class NamedTaggedParcel extends AbstractSafeParcelable {
    /**
     * The fields are final and written under ids 1, 2 and 3.
     */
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
        // A reader must switch on these same ids: 1 and 2 for the strings, 3 for code.
        int position = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, name, false);
        SafeParcelWriter.writeString(dest, 2, tag, false);
        SafeParcelWriter.writeInt(dest, 3, code);
        SafeParcelWriter.finishObjectHeader(dest, position);
    }
}
