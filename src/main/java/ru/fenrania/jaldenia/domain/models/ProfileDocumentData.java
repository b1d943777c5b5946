/*
 * Immutable record of one profile document as read from JSON, with Gson filling each field from
 * the key in its @SerializedName annotation. Dates, names and statuses stay as raw strings, and
 * ids and counts stay as numbers. Nothing is parsed or validated here, and each getter returns the
 * stored value unchanged.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, an Integer or an int, so instances can go
 * through Java serialization with no extra code.
 */
public final class ProfileDocumentData implements Serializable {

    @SerializedName("countDoc")
    private final int countDoc;

    /**
     * Boxed Integer, so a document without a parent can hold null; the int fields have no such
     * empty state.
     */
    @SerializedName("parentId")
    private final Integer parentId;

    @SerializedName("docName")
    private final String docName;

    /**
     * This JSON key is capitalized, unlike the other keys, so changing it to match them would stop
     * Gson from filling the field.
     */
    @SerializedName("Description")
    private final String description;

    @SerializedName("uid")
    private final String uid;

    @SerializedName("url")
    private final String url;

    /**
     * Kept as the server's text: dtCreate, dtSignPat and dtSignSD are never turned into date types
     * in this class.
     */
    @SerializedName("dtCreate")
    private final String dateCreate;

    @SerializedName("authorCreate")
    private final String authorCreate;

    @SerializedName("signStatusId")
    private final int signStatusId;

    @SerializedName("signStatusName")
    private final String signStatusName;

    @SerializedName("esignDocTypeId")
    private final int esignDocTypeId;

    @SerializedName("esignDocType")
    private final String esignDocType;

    @SerializedName("docId")
    private final int docId;

    @SerializedName("dtSignPat")
    private final String dateSignPat;

    @SerializedName("dtSignSD")
    private final String dateSignSD;

    /**
     * The parameter order differs from the field order. docId, parentId, esignDocTypeId,
     * signStatusId and countDoc come first, and four of them are plain ints, so swapping two of
     * them still compiles. Callers must pass every argument in exactly this position.
     */
    public ProfileDocumentData(
        final int docId,
        final Integer parentId,
        final int esignDocTypeId,
        final int signStatusId,
        final int countDoc,
        final String url,
        final String uid,
        final String docName,
        final String esignDocType,
        final String signStatusName,
        final String description,
        final String authorCreate,
        final String dateCreate,
        final String dateSignPat,
        final String dateSignSD
    ) {
        this.docId = docId;
        this.parentId = parentId;
        this.esignDocTypeId = esignDocTypeId;
        this.signStatusId = signStatusId;
        this.countDoc = countDoc;
        this.url = url;
        this.uid = uid;
        this.docName = docName;
        this.esignDocType = esignDocType;
        this.signStatusName = signStatusName;
        this.description = description;
        this.authorCreate = authorCreate;
        this.dateCreate = dateCreate;
        this.dateSignPat = dateSignPat;
        this.dateSignSD = dateSignSD;
    }

    public final String getAuthorCreate() {
        return this.authorCreate;
    }

    public final int getCountDoc() {
        return this.countDoc;
    }

    public final String getDateCreate() {
        return this.dateCreate;
    }

    public final String getDateSignPat() {
        return this.dateSignPat;
    }

    public final String getDateSignSD() {
        return this.dateSignSD;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDocId() {
        return this.docId;
    }

    public final String getDocName() {
        return this.docName;
    }

    public final String getEsignDocType() {
        return this.esignDocType;
    }

    public final int getEsignDocTypeId() {
        return this.esignDocTypeId;
    }

    public final Integer getParentId() {
        return this.parentId;
    }

    public final int getSignStatusId() {
        return this.signStatusId;
    }

    public final String getSignStatusName() {
        return this.signStatusName;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUrl() {
        return this.url;
    }
}
