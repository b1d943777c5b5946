/*
 * List header value with a header text and an optional description. Only the header text serves as
 * the list id, while equality, hash and toString cover both fields.
 */
package appointments;

import android.support.v4.media.StringBuilderFactory;

import itemlist.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class UiServiceGroupHeader implements Identifiable {

    public final String header;
    public final String description;

    /**
     * This one-argument form leaves the description null.
     */
    public UiServiceGroupHeader(String header) {
        this.header = header;
        this.description = null;
    }

    @Override
    public Object getId() {
        // Two headers with the same text but different descriptions get the same id, yet they are
        // not equal.
        return this.header;
    }

    @Override
    public int hashCode() {
        // Neither constructor checks header, so a null header throws here. A null description adds
        // 0.
        int headerHash = this.header.hashCode() * 31;
        String description = this.description;
        return headerHash + (description == null ? 0 : description.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("UiServiceGroupHeader(header=");
        builder.append(this.header);
        builder.append(", description=");
        return StringBuilders.appendAndClose(builder, this.description, ')');
    }

    public UiServiceGroupHeader(String header, String description) {
        this.header = header;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiServiceGroupHeader)) {
            return false;
        }
        UiServiceGroupHeader uiServiceGroupHeader = (UiServiceGroupHeader) obj;
        // areEqual also matches two null descriptions.
        return Intrinsics.areEqual(this.header, uiServiceGroupHeader.header) && Intrinsics.areEqual(this.description, uiServiceGroupHeader.description);
    }
}
