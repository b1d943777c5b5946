/*
 * Value object with final fields for one person in the deduction lists: name, pid, birthday,
 * relation, identity document details, avatar and two flags. Its Identifiable id is pid, which
 * PatientItemBinder also uses to choose the avatar path and the subtitle. copy builds changed
 * instances with the same keep-bit mask scheme as TaxDeductionDetailState, and equals, hashCode
 * and toString cover all seventeen fields.
 */
package ui.taxdeduction;

import strings.StringBuilders;

import app.patientform.DocumentType;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashing;

import itemlist.Identifiable;

import java.io.Serializable;
import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.RefValue;
import ru.fenrania.jaldenia.domain.models.TaxDeductionPatientDocument;

public final class UiTaxDeductionUser implements Identifiable, Serializable {
    /**
     * Must be non-null, as must firstName, birthday and relation.
     */
    public final String lastName;

    public final String firstName;

    public final String patronymic;

    /**
     * Nullable; it is also the Identifiable id, and a null value makes the row show a placeholder
     * avatar and no subtitle.
     */
    public final Long pid;

    public final String birthday;

    public final TaxDeductionPatientDocument document;

    /**
     * Null under the short constructor, as are docType, inn and the id fields below.
     */
    public final String documentPath;

    public final String relation;

    public final String avatar;

    public final DocumentType docType;

    public final String inn;

    public final RefValue idType;

    public final String idSer;

    public final String idNum;

    public final String idDate;

    /**
     * True under the short constructor; PatientItemBinder shows the delete button and sets the
     * listeners only when this is true.
     */
    public final boolean enabled;

    /**
     * False under the short constructor.
     */
    public final boolean selected;

    /**
     * Short form for new entries: leaves documentPath, docType, inn and every id field null, sets
     * enabled to true and selected to false.
     */
    public UiTaxDeductionUser(String lastName, String firstName, String patronymic, Long pid, String birthday, TaxDeductionPatientDocument document, String relation, String avatar) {
        this(lastName, firstName, patronymic, pid, birthday, document, null, relation, avatar, null, null, null, null, null, null, true, false);
    }

    /**
     * Checks only the four required strings; every other reference may be null and is stored as
     * given.
     */
    public UiTaxDeductionUser(String lastName, String firstName, String patronymic, Long pid, String birthday, TaxDeductionPatientDocument document, String documentPath, String relation, String avatar, DocumentType docType, String inn, RefValue idType, String idSer, String idNum, String idDate, boolean enabled, boolean selected) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(relation, "relation");
        this.lastName = lastName;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.pid = pid;
        this.birthday = birthday;
        this.document = document;
        this.documentPath = documentPath;
        this.relation = relation;
        this.avatar = avatar;
        this.docType = docType;
        this.inn = inn;
        this.idType = idType;
        this.idSer = idSer;
        this.idNum = idNum;
        this.idDate = idDate;
        this.enabled = enabled;
        this.selected = selected;
    }

    // Document and avatar are always taken from the current state
    public static UiTaxDeductionUser copy(UiTaxDeductionUser currentState, String lastName, String firstName, String newPatronymic, Long newPid, String birthday, String newDocumentPath, String relation, DocumentType newDocType, String newInn, RefValue newIdType, String newIdSer, String newIdNum, String newIdDate, boolean newEnabled, boolean newSelected, int mask) {
        String lastName2 = (mask & 1) != 0 ? currentState.lastName : lastName;
        String firstName2 = (mask & 2) != 0 ? currentState.firstName : firstName;
        String patronymic = (mask & 4) != 0 ? currentState.patronymic : newPatronymic;
        Long pid = (mask & 8) != 0 ? currentState.pid : newPid;
        String birthday2 = (mask & 16) != 0 ? currentState.birthday : birthday;
        TaxDeductionPatientDocument document = (mask & 32) != 0 ? currentState.document : null;
        String documentPath = (mask & 64) != 0 ? currentState.documentPath : newDocumentPath;
        String relation2 = (mask & 128) != 0 ? currentState.relation : relation;
        String avatar = (mask & 256) != 0 ? currentState.avatar : null;
        DocumentType docType = (mask & 512) != 0 ? currentState.docType : newDocType;
        String inn = (mask & 1024) != 0 ? currentState.inn : newInn;
        RefValue idType = (mask & 2048) != 0 ? currentState.idType : newIdType;
        String idSer = (mask & 4096) != 0 ? currentState.idSer : newIdSer;
        String idNum = (mask & 8192) != 0 ? currentState.idNum : newIdNum;
        String idDate = (mask & 16384) != 0 ? currentState.idDate : newIdDate;

        boolean enabled = (32768 & mask) != 0 ? currentState.enabled : newEnabled;
        boolean selected = (mask & 65536) != 0 ? currentState.selected : newSelected;
        // Runs after the field reads, so it only reports a null currentState when mask is 0.
        Objects.requireNonNull(currentState);
        // A clear bit combined with a null lastName, firstName, birthday or relation argument
        // fails here.
        Intrinsics.checkNotNullParameter(lastName2, "lastName");
        Intrinsics.checkNotNullParameter(firstName2, "firstName");
        Intrinsics.checkNotNullParameter(birthday2, "birthday");
        Intrinsics.checkNotNullParameter(relation2, "relation");
        return new UiTaxDeductionUser(lastName2, firstName2, patronymic, pid, birthday2, document, documentPath, relation2, avatar, docType, inn, idType, idSer, idNum, idDate, enabled, selected);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiTaxDeductionUser)) {
            return false;
        }
        UiTaxDeductionUser that = (UiTaxDeductionUser) o;
        // Every field takes part; docType is compared with ==, and the rest use null-tolerant
        // equality.
        return Intrinsics.areEqual(lastName, that.lastName) && Intrinsics.areEqual(firstName, that.firstName) && Intrinsics.areEqual(patronymic, that.patronymic) && Intrinsics.areEqual(pid, that.pid) && Intrinsics.areEqual(birthday, that.birthday) && Intrinsics.areEqual(document, that.document) && Intrinsics.areEqual(documentPath, that.documentPath) && Intrinsics.areEqual(relation, that.relation) && Intrinsics.areEqual(avatar, that.avatar) && docType == that.docType && Intrinsics.areEqual(inn, that.inn) && Intrinsics.areEqual(idType, that.idType) && Intrinsics.areEqual(idSer, that.idSer) && Intrinsics.areEqual(idNum, that.idNum) && Intrinsics.areEqual(idDate, that.idDate) && enabled == that.enabled && selected == that.selected;
    }

    /**
     * Returns the boxed pid, so all users without a pid share a null id, and equal pids give the
     * same id even when other fields differ.
     */
    @Override
    public final Object getId() {
        return this.pid;
    }

    @Override
    public final int hashCode() {
        // Starts with lastName times 31, folds in firstName, then adds patronymic or 0; the same
        // step repeats field by field with factor 31.
        int hashCode = (StringHashing.combine(firstName, lastName.hashCode() * 31, 31) + (patronymic == null ? 0 : patronymic.hashCode())) * 31;
        Long l = pid;
        int hashCode2 = (StringHashing.combine(birthday, hashCode + (l == null ? 0 : l.hashCode()) * 1, 31) * 0 + 0);
        // Folds in pid, birthday and document, with pid and document adding 0 when null.
        hashCode2 = (StringHashing.combine(birthday, (hashCode + (l == null ? 0 : l.hashCode())) * 31, 31) + (document == null ? 0 : document.hashCode())) * 31;
        String str = documentPath;
        int hashCode3 = (StringHashing.combine(relation, hashCode2 + (str == null ? 0 : str.hashCode()) * 1, 31) * 0 + 0);
        // Folds in documentPath, relation and avatar the same way.
        hashCode3 = (StringHashing.combine(relation, (hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31) + (avatar == null ? 0 : avatar.hashCode())) * 31;
        DocumentType documentType = docType;
        int hashCode4 = (hashCode3 + (documentType == null ? 0 : documentType.hashCode())) * 31;

        int hashCode5 = (hashCode4 + (inn == null ? 0 : inn.hashCode())) * 31;
        RefValue refValue = idType;
        int hashCode6 = (hashCode5 + (refValue != null ? refValue.hashCode() : 0)) * 31;
        int hashCode7 = (hashCode6 + (idSer == null ? 0 : idSer.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (idNum == null ? 0 : idNum.hashCode())) * 31;
        int hashCode9 = (hashCode8 + (idDate == null ? 0 : idDate.hashCode())) * 31;
        // enabled and selected are added last as 1 or 0, so toggling selection changes the hash.
        return ((hashCode9 + (enabled ? 1 : 0)) * 31) + (selected ? 1 : 0);
    }

    /**
     * Prints all seventeen fields in declaration order, with the final selected value and the
     * closing parenthesis appended by closeWith.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.of("UiTaxDeductionUser(lastName=");
        builder.append(lastName);
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(", patronymic=");
        builder.append(patronymic);
        builder.append(", pid=");
        builder.append(pid);
        builder.append(", birthday=");
        builder.append(birthday);
        builder.append(", document=");
        builder.append(document);
        builder.append(", documentPath=");
        builder.append(documentPath);
        builder.append(", relation=");
        builder.append(relation);
        builder.append(", avatar=");
        builder.append(avatar);
        builder.append(", docType=");
        builder.append(docType);
        builder.append(", inn=");
        builder.append(inn);
        builder.append(", idType=");
        builder.append(idType);
        builder.append(", idSer=");
        builder.append(idSer);
        builder.append(", idNum=");
        builder.append(idNum);
        builder.append(", idDate=");
        builder.append(idDate);
        builder.append(", enabled=");
        builder.append(enabled);
        builder.append(", selected=");
        return StringBuilders.closeWith(builder, selected, ')');
    }
}
