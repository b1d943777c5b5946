/*
 * Parcelable saved state that carries its parent's state plus a map from string keys to bundles.
 * Writing stores the entry count, then all keys as one string array, then all bundles as one typed
 * array. The parcel constructor reads these three items back in the same order and rebuilds the
 * map. CREATOR exposes both creation paths, so a class loader can be passed through.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import o0.g_2;

/**
 * Each ExtendableSavedState is basically a hash map of multiple saved states.
 */
public final class ExtendableSavedState extends s1.a_2 {
    public final g_2<String, Bundle> states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new g_2<String, Bundle>();
    }

    @Override public String toString() {
        final StringBuilder stringBuilder = c_2.i("ExtendableSavedState{");
        final String identityHash = Integer.toHexString(System.identityHashCode(this));
        stringBuilder.append(identityHash);
        stringBuilder.append(" states=");
        stringBuilder.append(states);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // This count must match the length of both arrays written below, because the reader sizes
        // its arrays from it.
        int size = states.c;
        dest.writeInt(size);

        // Process everything as string/bundle arrays.
        final String[] keys = new String[size];
        final Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = states.h(i);
            values[i] = states.l(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcel src, ClassLoader loader) {
        super(src, loader);
        final int size = src.readInt();

        // Process everything as string/bundle arrays.
        final String[] keys = new String[size];
        // Both arrays are allocated to the written count before reading, so their lengths match
        // what was written.
        src.readStringArray(keys);
        final Bundle[] values = new Bundle[size];
        src.readTypedArray(values, Bundle.CREATOR);
        // Keys and bundles are paired by position; for example, keys [a, b] with bundles [B1, B2]
        // give a to B1 and b to B2.
        states = new g_2<>(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], values[i]);
        }
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override public ExtendableSavedState createFromParcel(Parcel src) {
            // Without a loader, null is passed on to the parent constructor.
            return new ExtendableSavedState(src, null /* loader */);
        }

        @Override public ExtendableSavedState createFromParcel(Parcel src, ClassLoader loader) {
            return new ExtendableSavedState(src, loader);
        }

        @Override public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
