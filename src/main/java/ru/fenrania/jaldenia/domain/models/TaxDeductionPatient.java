package ru.fenrania.jaldenia.domain.models;

import json.JsonName;

import java.io.Serializable;

/**
 * Patient data for a tax deduction. The one-letter JSON keys f, i and o map to last name, first
 * name and patronymic.
 */
public final class TaxDeductionPatient implements Serializable {
    @JsonName("f")
    private final String lastName;

    @JsonName("i")
    private final String firstName;

    @JsonName("o")
    private final String patronymic;

    /**
     * Primitive long, so a missing pid becomes 0.
     */
    @JsonName("pid")
    private final long pid;

    @JsonName("birthday")
    private final String birthday;

    /**
     * Optional nested document. It may be null.
     */
    @JsonName("document")
    private final TaxDeductionPatientDocument document;

    @JsonName("relation")
    private final String relation;

    @JsonName("inn")
    private final String inn;

    /**
     * The identity-document keys are capitalized (DocTypeId, DocSer, DocNo, DocDate) and must
     * match exactly.
     */
    @JsonName("DocTypeId")
    private final Integer docTypeId;

    @JsonName("DocSer")
    private final String docSer;

    /**
     * The JSON key is "DocNo", but the field is named docNum.
     */
    @JsonName("DocNo")
    private final String docNum;

    @JsonName("DocDate")
    private final String docDate;

    /**
     * Parameter order follows the field order. Every value is stored unchecked.
     */
    public TaxDeductionPatient(
        final String lastName,
        final String firstName,
        final String patronymic,
        final long pid,
        final String birthday,
        final TaxDeductionPatientDocument document,
        final String relation,
        final String inn,
        final Integer docTypeId,
        final String docSer,
        final String docNum,
        final String docDate
    ) {
        this.lastName = lastName;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.pid = pid;
        this.birthday = birthday;
        this.document = document;
        this.relation = relation;
        this.inn = inn;
        this.docTypeId = docTypeId;
        this.docSer = docSer;
        this.docNum = docNum;
        this.docDate = docDate;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getDocDate() {
        return this.docDate;
    }

    public final String getDocNum() {
        return this.docNum;
    }

    public final String getDocSer() {
        return this.docSer;
    }

    public final Integer getDocTypeId() {
        return this.docTypeId;
    }

    public final TaxDeductionPatientDocument getDocument() {
        return this.document;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final long getPid() {
        return this.pid;
    }

    public final String getRelation() {
        return this.relation;
    }
}
