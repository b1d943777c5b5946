/*
 * Holds one document's fields as final values set once in the constructor, and can be serialized
 * and used as an Identifiable list item. canSign and canEdit derive yes/no answers from data's
 * url, the int status and readOnly, while equals and hashCode both cover the same twelve fields.
 */
package app.documents;

import androidx.activity.Preconditions;

import itemlist.Identifiable;
import app.models.DocStatus;


import java.io.Serializable;
import java.util.List;



import ru.fenrania.jaldenia.domain.models.PatientDocFile;
import ru.fenrania.jaldenia.domain.models.ProfileDocumentData;

import app.codec.EncoderRegistry;

public final class UiDocument implements Identifiable, Serializable {
    public final int documentId;
    public final String dateCreated;
    public final String dateModified;
    public final long patientId;
    public final int status;
    public final ProfileDocumentData data;
    public final boolean readOnly;
    public final String commentAuthor;
    public final String comment;
    public final List<PatientDocFile> files;
    public final String typeId;
    public final boolean selected;

    /**
     * Returns true only when all of these hold: readOnly is false, data's url is non-null and not
     * blank (whitespace-only counts as blank), getEsignDocTypeId() is 4 or 8, and status is 1. For
     * example, url "a" with type 8 and status 1 gives true, and the same values with status 3 give
     * false.
     */
    public boolean canSign() {
        if (!this.readOnly) {
            String url = this.data.getUrl();
            if ((url != null && !kotlin.text.StringsKt.isBlank(url)) && (
                    this.data.getEsignDocTypeId() == 4 || this.data.getEsignDocTypeId() == 8
            ) && this.status == 1)
                return true;
        }
        return false;
    }

    /**
     * Ignores readOnly and the doc type id, so a non-blank url with status 1 or 3 is enough: a
     * read-only document with status 3 still returns true.
     */
    public boolean canEdit() {
        String url = this.data.getUrl();
        if ((url != null && !kotlin.text.StringsKt.isBlank(url)) &&
                (this.status == 1 || this.status == 3))
            return true;
        return false;
    }

    /**
     * Nullable fields and files go through Intrinsics.areEqual, which treats two nulls as equal
     * and otherwise calls equals, so files are compared by List.equals, element by element in
     * order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UiDocument)) return false;
        UiDocument uiDocument = (UiDocument) obj;
        if (this.documentId != uiDocument.documentId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateCreated, uiDocument.dateCreated)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateModified, uiDocument.dateModified)) return false;
        if (this.patientId != uiDocument.patientId) return false;
        if (this.status != uiDocument.status) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, uiDocument.data)) return false;
        if (this.readOnly != uiDocument.readOnly) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.commentAuthor, uiDocument.commentAuthor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.comment, uiDocument.comment)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.files, uiDocument.files)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typeId, uiDocument.typeId)) return false;
        return this.selected == uiDocument.selected;
    }

    @Override
    public int hashCode() {
        // each helper folds one value into the running hash
        int result = documentId;
        result = EncoderRegistry.combineHash(dateCreated, result * 31, 31);
        result = EncoderRegistry.combineHash(dateModified, result, 31);
        // patientId is folded like Long.hashCode by XORing its high and low 32 bits: 5 gives 5,
        // and 1L << 32 gives 1.
        result = (result + (int) (patientId ^ (patientId >>> 32))) * 31;
        int hashCodeOfStatus = Integer.hashCode(status);
        result = (result + hashCodeOfStatus) * 31;
        // data.hashCode() cannot see null because the constructor rejects a null data;
        // commentAuthor and comment are not checked there, so a null in either counts as 0.
        result = (result + data.hashCode()) * 31;
        int hashCodeOfReadOnly = readOnly ? 1 : 0;
        result = (result + hashCodeOfReadOnly) * 31;
        result = (result + (commentAuthor == null ? 0 : commentAuthor.hashCode())) * 31;
        result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        int hashCodeOfFiles = EncoderRegistry.combineHash(files, result, 31);
        result = EncoderRegistry.combineHash(typeId, hashCodeOfFiles, 31);
        int hashCodeOfSelected = selected ? 1 : 0;
        // selected is added without a final multiply, so flipping it moves the hash by exactly 1.
        result = result + hashCodeOfSelected;
        return result;
    }

    @Override
    public String toString() {
        return "UiDocument(id=" + documentId +
            ", dateCreated=" + dateCreated +
            ", dateModified=" + dateModified +
            ", pid=" + patientId +
            ", status=" + DocStatus.nameOf(status) +
            ", data=" + data +
            ", readOnly=" + readOnly +
            ", commentAuthor=" + commentAuthor +
            ", comment=" + comment +
            ", files=" + files +
            ", typeId=" + typeId +
            ", selected=" + selected + ')';
    }

    /**
     * files arrives as a raw List and the reference is stored directly, so its element type is not
     * checked here.
     */
    public UiDocument(
        int documentId,
        String dateCreated,
        String dateModified,
        long patientId,
        int status,
        ProfileDocumentData data,
        boolean readOnly,
        String commentAuthor,
        String comment,
        List files,
        String typeId,
        boolean selected
    ) {
        // Apart from the primitives, only commentAuthor and comment escape a null check; any other
        // null parameter throws before a field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateCreated, "dateCreated");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateModified, "dateModified");
        // status is an enum stored as an int; this rejects a missing value
        Preconditions.checkEnumNotNull(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(files, "files");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeId, "typeId");

        this.documentId = documentId;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.patientId = patientId;
        this.status = status;
        this.data = data;
        this.readOnly = readOnly;
        this.commentAuthor = commentAuthor;
        this.comment = comment;
        this.files = files;
        this.typeId = typeId;
        this.selected = selected;
    }

    /**
     * Returns documentId autoboxed, so two documents with the same id share identity even when
     * equals tells them apart.
     */
    @Override
    public Object getId() {
        return documentId;
    }
}
