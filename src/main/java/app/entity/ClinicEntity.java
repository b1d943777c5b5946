/*
 * Holds one clinic as an immutable value: an id and ordinal, titles, availability, phone, address,
 * coordinates, subway details, tags and working times as JSON text. The constructor requires six
 * of the strings; subway, subwayColorHex and tags may be null. equals and hashCode cover all
 * fourteen fields, and both handle the coordinates by their exact double bit patterns.
 */
package app.entity;

import strings.StringBuilders;
import hashing.StringHashing;
import kotlin.jvm.internal.Intrinsics;

public final class ClinicEntity {
    public final String address;
    public final boolean available;
    public final long clinicId;
    /**
     * Compared with Double.compare and hashed through doubleToLongBits, so 0.0 and -0.0 are
     * distinct values here, and NaN equals NaN.
     */
    public final double latitude;
    public final double longitude;
    public final String nearestSubway;
    public final int ordinal;
    public final String phoneNumber;
    public final String subway;
    public final String subwayColorHex;
    public final String tags;
    public final String title;
    public final String titleShort;
    public final String workTimesJson;

    /**
     * Starts from the folded id and the ordinal, then feeds each required string into
     * StringHashing.hashCombine with the running hash and 31. Nullable strings add their hashCode,
     * or 0 when null, and workTimesJson is added last.
     */
    public final int hashCode() {
        long id = this.clinicId;
        // Example: clinicId 7 and ordinal 2 give (7 * 31 + 2) * 31 = 219 * 31 = 6789 before the
        // titles are folded in.
        int hash = (((int) (id ^ (id >>> 32))) * 31 + this.ordinal) * 31;
        hash = StringHashing.hashCombine(this.title, hash, 31);
        hash = StringHashing.hashCombine(this.titleShort, hash, 31);
        // The available flag adds 1 for true and 0 for false.
        hash = (hash + (this.available ? 1 : 0)) * 31;
        hash = StringHashing.hashCombine(this.phoneNumber, hash, 31);
        hash = StringHashing.hashCombine(this.address, hash, 31);
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        // Each coordinate's bits are folded as the high word XOR the low word; operand order does
        // not change an XOR. Latitude 0.0 adds 0, but -0.0 has only the sign bit set and adds
        // -2147483648. The hash therefore keeps the two apart, as equals does.
        hash = StringHashing.hashCombine(this.nearestSubway, ((hash + (int) (latitudeBits ^ (latitudeBits >>> 32))) * 31 + (int) ((longitudeBits >>> 32) ^ longitudeBits)) * 31, 31);
        String subway = this.subway;
        hash = (hash + (subway == null ? 0 : subway.hashCode())) * 31;
        String subwayColorHex = this.subwayColorHex;
        hash = (hash + (subwayColorHex == null ? 0 : subwayColorHex.hashCode())) * 31;
        String tags = this.tags;
        hash = (hash + (tags != null ? tags.hashCode() : 0)) * 31;
        // workTimesJson is dereferenced without a null check because the constructor has already
        // rejected null for it.
        return this.workTimesJson.hashCode() + hash;
    }

    /**
     * Uses the short labels id, ord, lat and lng for clinicId, ordinal, latitude and longitude.
     * workTimesJson and the closing parenthesis are passed to StringBuilders.finishWithString.
     */
    public final String toString() {
        StringBuilder sb = StringBuilders.of("ClinicEntity(id=");
        sb.append(this.clinicId);
        sb.append(", ord=");
        sb.append(this.ordinal);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", titleShort=");
        sb.append(this.titleShort);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", lat=");
        sb.append(this.latitude);
        sb.append(", lng=");
        sb.append(this.longitude);
        sb.append(", nearestSubway=");
        sb.append(this.nearestSubway);
        sb.append(", subway=");
        sb.append(this.subway);
        sb.append(", subwayColorHex=");
        sb.append(this.subwayColorHex);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", workTimesJson=");
        return StringBuilders.finishWithString(sb, this.workTimesJson, ')');
    }

    /**
     * Throws through checkNotNullParameter when title, titleShort, phoneNumber, address,
     * nearestSubway or workTimesJson is null, and it does so before any field is assigned.
     */
    public ClinicEntity(long clinicId, int ordinal, String title, String titleShort, boolean available, String phoneNumber, String address, double latitude, double longitude, String nearestSubway, String subway, String subwayColorHex, String tags, String workTimesJson) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(titleShort, "titleShort");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(nearestSubway, "nearestSubway");
        Intrinsics.checkNotNullParameter(workTimesJson, "workTimesJson");
        this.clinicId = clinicId;
        this.ordinal = ordinal;
        this.title = title;
        this.titleShort = titleShort;
        this.available = available;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.nearestSubway = nearestSubway;
        this.subway = subway;
        this.subwayColorHex = subwayColorHex;
        this.tags = tags;
        this.workTimesJson = workTimesJson;
    }

    /**
     * Compares the primitives directly and the coordinates with Double.compare. The strings go
     * through Intrinsics.areEqual, which treats two nulls as equal, and the chain stops at the
     * first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClinicEntity)) {
            return false;
        }
        ClinicEntity clinicEntity = (ClinicEntity) obj;
        return this.clinicId == clinicEntity.clinicId && this.ordinal == clinicEntity.ordinal && Intrinsics.areEqual(this.title, clinicEntity.title) && Intrinsics.areEqual(this.titleShort, clinicEntity.titleShort) && this.available == clinicEntity.available && Intrinsics.areEqual(this.phoneNumber, clinicEntity.phoneNumber) && Intrinsics.areEqual(this.address, clinicEntity.address) && Double.compare(this.latitude, clinicEntity.latitude) == 0 && Double.compare(this.longitude, clinicEntity.longitude) == 0 && Intrinsics.areEqual(this.nearestSubway, clinicEntity.nearestSubway) && Intrinsics.areEqual(this.subway, clinicEntity.subway) && Intrinsics.areEqual(this.subwayColorHex, clinicEntity.subwayColorHex) && Intrinsics.areEqual(this.tags, clinicEntity.tags) && Intrinsics.areEqual(this.workTimesJson, clinicEntity.workTimesJson);
    }
}
