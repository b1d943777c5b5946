/*
 * Holds five nullable strings as one serializable value. equals, hashCode and toString each cover
 * every field in the same order, so two instances built from equal strings compare equal, hash
 * alike and print alike.
 */
package app.protocol.preview;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class ProtocolPreviewParams implements Serializable {
    public final String htmlBase64;
    public final String fileLink;
    public final String title;
    public final String subtitle;
    public final String date;

    /**
     * Stores the references exactly as given, with no checks, so any of the five fields may be
     * null.
     */
    public ProtocolPreviewParams(String htmlBase64, String fileLink, String title, String subtitle, String date) {
        this.htmlBase64 = htmlBase64;
        this.fileLink = fileLink;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtocolPreviewParams)) {
            return false;
        }
        ProtocolPreviewParams protocolPreviewParams = (ProtocolPreviewParams) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing; the first differing field ends the check.
        if (!Intrinsics.areEqual((Object) this.htmlBase64, (Object) protocolPreviewParams.htmlBase64) || !Intrinsics.areEqual((Object) this.fileLink, (Object) protocolPreviewParams.fileLink) || !Intrinsics.areEqual((Object) this.title, (Object) protocolPreviewParams.title) || !Intrinsics.areEqual((Object) this.subtitle, (Object) protocolPreviewParams.subtitle) || !Intrinsics.areEqual((Object) this.date, (Object) protocolPreviewParams.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, using 0 for null, and multiplies the running total by
        // 31; the last field is only added. For example, with only subtitle set to "a" (hash 97)
        // the result is (0 + 97) * 31 = 3007, while with only date set to "a" it is 97, so
        // swapping values between fields changes the hash.
        String htmlBase64 = this.htmlBase64;
        // Starts at 0 and later takes the date's hash, so a null date adds nothing to the total.
        int i = 0;
        int withHtml = (htmlBase64 == null ? 0 : htmlBase64.hashCode()) * 31;
        String fileLink = this.fileLink;
        int withFileLink = (withHtml + (fileLink == null ? 0 : fileLink.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withFileLink + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String date = this.date;
        if (date != null) {
            i = date.hashCode();
        }
        return withSubtitle + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProtocolPreviewParams(htmlBase64=");
        sb.append(this.htmlBase64);
        sb.append(", fileLink=");
        sb.append(this.fileLink);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", date=");
        // The date and the closing ')' are passed to StringBuilders.finish, which produces the
        // text that is returned.
        return StringBuilders.finish(sb, this.date, ')');
    }
}
