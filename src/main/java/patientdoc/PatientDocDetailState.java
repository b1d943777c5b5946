/*
 * Immutable state of a patient document detail screen, holding document type, name, date, comment,
 * files, download progress, picked path and two flags. Changes are made by building a new state
 * through copy$default, which takes each field from an existing state or from the argument,
 * according to a bit mask. equals and hashCode cover the same ten fields, so equal states hash
 * alike.
 */
package patientdoc;

import strings.StringBuilders;


import hashing.StringHashing;

import java.time.LocalDate;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.FeedbackDocumentFile;
import ru.fenrania.jaldenia.domain.models.PatientDocFile;

import kotlin.jvm.internal.Intrinsics;

public final class PatientDocDetailState {
    public final FeedbackDocumentFile approvedDocument;
    /**
     * Null when no progress is known; a Float rather than a float, so absence stays distinct from
     * zero.
     */
    public final Float approvedDocumentDownloadProgress;
    /**
     * The only field that may not be null: both the main constructor and copy$default reject a
     * null comment.
     */
    public final String comment;
    public final LocalDate date;
    public final PatientDocFile document;
    public final String documentName;
    public final String documentType;
    public final boolean isDeletable;
    public final boolean isEditable;
    public final String pickedDocumentPath;

    /**
     * 1023 sets bits 0 to 9, so the mask constructor puts "" in comment and false in isEditable.
     * Every other reference field is null and isDeletable is false.
     */
    public PatientDocDetailState() {
        this(false, 1023);
    }

    // Each set bit of the mask takes that field from the given state instead of the argument.
    public static PatientDocDetailState copy$default(PatientDocDetailState patientDocDetailState, String str, String str2, LocalDate localDate, String str3, PatientDocFile patientDocFile, FeedbackDocumentFile feedbackDocumentFile, Float f, String str4, boolean z, boolean z2, int i) {
        String str5;
        String str6;
        LocalDate localDate2;
        String str7;
        PatientDocFile patientDocFile2;
        FeedbackDocumentFile feedbackDocumentFile2;
        Float f2;
        String str8;
        boolean z3;
        boolean z4;
        // Bits in field order: 1 documentType, 2 documentName, 4 date, 8 comment, 16 document, 32
        // approvedDocument, 64 download progress, 128 picked path, 256 isEditable, 512
        // isDeletable. For example, mask 767 (1023 minus 256) with z true keeps every field but
        // makes the copy editable.
        if ((i & 1) != 0) {
            str5 = patientDocDetailState.documentType;
        } else {
            str5 = str;
        }
        if ((i & 2) != 0) {
            str6 = patientDocDetailState.documentName;
        } else {
            str6 = str2;
        }
        if ((i & 4) != 0) {
            localDate2 = patientDocDetailState.date;
        } else {
            localDate2 = localDate;
        }
        if ((i & 8) != 0) {
            str7 = patientDocDetailState.comment;
        } else {
            str7 = str3;
        }
        if ((i & 16) != 0) {
            patientDocFile2 = patientDocDetailState.document;
        } else {
            patientDocFile2 = patientDocFile;
        }
        if ((i & 32) != 0) {
            feedbackDocumentFile2 = patientDocDetailState.approvedDocument;
        } else {
            feedbackDocumentFile2 = feedbackDocumentFile;
        }
        if ((i & 64) != 0) {
            f2 = patientDocDetailState.approvedDocumentDownloadProgress;
        } else {
            f2 = f;
        }
        if ((i & 128) != 0) {
            str8 = patientDocDetailState.pickedDocumentPath;
        } else {
            str8 = str4;
        }
        if ((i & 256) != 0) {
            z3 = patientDocDetailState.isEditable;
        } else {
            z3 = z;
        }
        if ((i & 512) != 0) {
            z4 = patientDocDetailState.isDeletable;
        } else {
            z4 = z2;
        }
        // With mask 0 no field of the given state is read before this line, so this is where a
        // null state is rejected.
        Objects.requireNonNull(patientDocDetailState);
        // Checked even when the comment comes from the argument, so a clear bit 8 with a null
        // argument throws.
        Intrinsics.checkNotNullParameter(str7, "comment");
        return new PatientDocDetailState(str5, str6, localDate2, str7, patientDocFile2, feedbackDocumentFile2, f2, str8, z3, z4);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with 0 for a null
        // reference.
        String str = this.documentType;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.documentName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        LocalDate localDate = this.date;
        // The comment is folded in through StringHashing.accumulate with the running value and
        // multiplier 31.
        int q = StringHashing.accumulate(this.comment, (hashCode2 + (localDate == null ? 0 : localDate.hashCode())) * 31, 31);
        PatientDocFile patientDocFile = this.document;
        int hashCode3 = (q + (patientDocFile == null ? 0 : patientDocFile.hashCode())) * 31;
        FeedbackDocumentFile feedbackDocumentFile = this.approvedDocument;
        int hashCode4 = (hashCode3 + (feedbackDocumentFile == null ? 0 : feedbackDocumentFile.hashCode())) * 31;
        Float f = this.approvedDocumentDownloadProgress;
        int hashCode5 = (hashCode4 + (f == null ? 0 : f.hashCode())) * 31;
        String str3 = this.pickedDocumentPath;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int i2 = (hashCode5 + i) * 31;
        boolean z = this.isEditable;
        // i3 starts at 1 and becomes 0 only when isDeletable is false, so each flag adds 1 or 0.
        // With running value h before isEditable, the result is (h + editable) * 31 + deletable.
        // For example, h = 2, editable true and deletable false give 93.
        int i3 = 1;
        int i4 = z ? 1 : 0;
        int i6 = (i2 + i4) * 31;
        boolean z2 = this.isDeletable;
        if (!z2) {
            i3 = z2 ? 1 : 0;
        }
        return i6 + i3;
    }

    @Override
    public final String toString() {
        // Lists every field with its name in declaration order, ending with isDeletable and a
        // closing parenthesis.
        StringBuilder sb = StringBuilders.of("PatientDocDetailState(documentType=");
        sb.append(this.documentType);
        sb.append(", documentName=");
        sb.append(this.documentName);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", document=");
        sb.append(this.document);
        sb.append(", approvedDocument=");
        sb.append(this.approvedDocument);
        sb.append(", approvedDocumentDownloadProgress=");
        sb.append(this.approvedDocumentDownloadProgress);
        sb.append(", pickedDocumentPath=");
        sb.append(this.pickedDocumentPath);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(", isDeletable=");
        return StringBuilders.closeWith(sb, this.isDeletable, ')');
    }

    public PatientDocDetailState(String str, String str2, LocalDate localDate, String str3, PatientDocFile patientDocFile, FeedbackDocumentFile feedbackDocumentFile, Float f, String str4, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str3, "comment");
        this.documentType = str;
        this.documentName = str2;
        this.date = localDate;
        this.comment = str3;
        this.document = patientDocFile;
        this.approvedDocument = feedbackDocumentFile;
        this.approvedDocumentDownloadProgress = f;
        this.pickedDocumentPath = str4;
        this.isEditable = z;
        this.isDeletable = z2;
    }

    /**
     * Bit 8 chooses "" for comment; without it the comment is null, which the main constructor
     * rejects. Bit 256 forces isEditable to false, otherwise it takes z. isDeletable is always
     * false and every other field is null.
     */
    public PatientDocDetailState(boolean z, int i) {
        this((String) null, (String) null, (LocalDate) null, (i & 8) != 0 ? "" : null, (PatientDocFile) null, (FeedbackDocumentFile) null, (Float) null, (String) null, (i & 256) != 0 ? false : z, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatientDocDetailState)) {
            return false;
        }
        PatientDocDetailState patientDocDetailState = (PatientDocDetailState) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        if (!Intrinsics.areEqual(this.documentType, patientDocDetailState.documentType) || !Intrinsics.areEqual(this.documentName, patientDocDetailState.documentName) || !Intrinsics.areEqual(this.date, patientDocDetailState.date) || !Intrinsics.areEqual(this.comment, patientDocDetailState.comment) || !Intrinsics.areEqual(this.document, patientDocDetailState.document) || !Intrinsics.areEqual(this.approvedDocument, patientDocDetailState.approvedDocument) || !Intrinsics.areEqual(this.approvedDocumentDownloadProgress, patientDocDetailState.approvedDocumentDownloadProgress) || !Intrinsics.areEqual(this.pickedDocumentPath, patientDocDetailState.pickedDocumentPath) || this.isEditable != patientDocDetailState.isEditable || this.isDeletable != patientDocDetailState.isDeletable) {
            return false;
        }
        return true;
    }
}
