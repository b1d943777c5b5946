/*
 * Immutable record of a profile document: an int id, creation and modification date strings, pid,
 * a status id, a JSON data payload, a read-only flag, an optional comment and its author, a JSON
 * files payload and a type id. The constructor requires six string fields and leaves commentAuthor
 * and comment nullable. equals, hashCode and toString cover all eleven fields in declaration
 * order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDocumentEntity {
    /**
     * An int rather than a long, so hashCode uses it directly as the starting value with no
     * Long.hashCode folding.
     */
    public final int documentId;
    public final String dateCreated;
    public final String dateModified;
    public final long pid;
    public final String statusId;
    /**
     * This and filesJson hold JSON as raw text, and equals compares the strings. The same data
     * with different key order or whitespace makes two entities unequal.
     */
    public final String dataJson;
    public final boolean readOnly;
    /**
     * commentAuthor and comment are the only fields that may be null.
     */
    public final String commentAuthor;
    public final String comment;
    public final String filesJson;
    public final String typeId;

    public ProfileDocumentEntity(int documentId,
                                 String dateCreated,
                                 String dateModified,
                                 long pid,
                                 String statusId,
                                 String dataJson,
                                 boolean readOnly,
                                 String commentAuthor,
                                 String comment,
                                 String filesJson,
                                 String typeId) {
        // Six required strings are checked before assignment. The first null among them throws an
        // exception naming that parameter.
        Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
        Intrinsics.checkNotNullParameter(dateModified, "dateModified");
        Intrinsics.checkNotNullParameter(statusId, "statusId");
        Intrinsics.checkNotNullParameter(dataJson, "dataJson");
        Intrinsics.checkNotNullParameter(filesJson, "filesJson");
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        this.documentId = documentId;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.pid = pid;
        this.statusId = statusId;
        this.dataJson = dataJson;
        this.readOnly = readOnly;
        this.commentAuthor = commentAuthor;
        this.comment = comment;
        this.filesJson = filesJson;
        this.typeId = typeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ProfileDocumentEntity)) {
                return false;
            } else {
                ProfileDocumentEntity that = (ProfileDocumentEntity)other;
                // Fields are compared in declaration order, mixing primitive == tests with
                // null-tolerant string comparisons, and the method stops at the first difference.
                if (this.documentId != that.documentId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dateCreated, that.dateCreated)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dateModified, that.dateModified)) {
                    return false;
                } else if (this.pid != that.pid) {
                    return false;
                } else if (!Intrinsics.areEqual(this.statusId, that.statusId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dataJson, that.dataJson)) {
                    return false;
                } else if (this.readOnly != that.readOnly) {
                    return false;
                } else if (!Intrinsics.areEqual(this.commentAuthor, that.commentAuthor)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.filesJson, that.filesJson)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.typeId, that.typeId);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, documentId 4 starts the hash at 4, and the next step gives 4 × 31 plus the
        // hash of dateCreated.
        int result = this.documentId;
        // Four non-null fields are chained here, with pid folded through Long.hashCode.
        result = ((result * 31 + this.dateCreated.hashCode()) * 31 + this.dateModified.hashCode()) * 31 + Long.hashCode(this.pid);
        result = ((result * 31 + this.statusId.hashCode()) * 31 + this.dataJson.hashCode()) * 31;
        // readOnly adds 1 when true and 0 when false before the next multiplication by 31.
        if (this.readOnly) {
            result = result + 1;
        }

        result *= 31;
        String text = this.commentAuthor;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.comment;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // filesJson and typeId are hashed without null tests because the constructor rejected null
        // for both.
        result = (result + fieldHash) * 31 + this.filesJson.hashCode();
        return result * 31 + this.typeId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // documentId is printed under the label "id=", and both JSON payloads are printed in full.
        builder.append("ProfileDocumentEntity(id=").append(this.documentId).append(", dateCreated=").append(this.dateCreated).append(", dateModified=").append(this.dateModified).append(", pid=").append(this.pid).append(", statusId=").append(this.statusId).append(", dataJson=").append(this.dataJson).append(", readOnly=").append(this.readOnly).append(", commentAuthor=").append(this.commentAuthor).append(", comment=").append(this.comment).append(", filesJson=").append(this.filesJson).append(", typeId=").append(this.typeId).append(')');
        return builder.toString();
    }
}
