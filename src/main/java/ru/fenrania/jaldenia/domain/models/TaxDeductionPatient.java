/*
 * Patient data for a tax deduction, mapped by Gson from short JSON keys. f, i and o fill the last
 * name, first name and patronymic, and DocTypeId, DocSer, DocNo and DocDate fill the identity
 * document fields. It also nests a TaxDeductionPatientDocument and holds pid, birthday, relation
 * and inn. Each value is set once in the constructor and returned unchanged by its getter. The
 * class is Serializable, which needs the nested document to be Serializable as well, and it is.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TaxDeductionPatient implements Serializable {
    @SerializedName("f")
    private final String lastName;

    @SerializedName("i")
    private final String firstName;

    @SerializedName("o")
    private final String patronymic;

    @SerializedName("pid")
    private final long pid;

    /**
     * Birthday, like DocDate, stays a raw string; no date parsing happens in this class.
     */
    @SerializedName("birthday")
    private final String birthday;

    @SerializedName("document")
    private final TaxDeductionPatientDocument document;

    @SerializedName("relation")
    private final String relation;

    @SerializedName("inn")
    private final String inn;

    /**
     * The only boxed number here, so a missing document type can be null, while pid is a primitive
     * long.
     */
    @SerializedName("DocTypeId")
    private final Integer docTypeId;

    @SerializedName("DocSer")
    private final String docSer;

    /**
     * The JSON key DocNo fills docNum; keep the annotation if you rename the field.
     */
    @SerializedName("DocNo")
    private final String docNum;

    @SerializedName("DocDate")
    private final String docDate;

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
