/*
 * Serializable value holder for one image URL, with equality, hashing and string form all based on
 * that URL alone.
 */
package app.model.avatar;

import android.support.v4.media.c_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class DoctorAvatarParams implements Serializable {
    public final String imageUrl;

    public DoctorAvatarParams(String str) {
        this.imageUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoctorAvatarParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, ((DoctorAvatarParams) obj).imageUrl);
    }

    @Override
    public final int hashCode() {
        // Hashes the URL directly, so imageUrl must be non-null whenever the object is hashed,
        // though equals accepts a null URL through Intrinsics.areEqual.
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(c_2.i("DoctorAvatarParams(imageUrl="), this.imageUrl, ')');
    }
}
