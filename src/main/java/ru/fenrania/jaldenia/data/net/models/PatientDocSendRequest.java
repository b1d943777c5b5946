/*
 * Gson request body for a patient document. The constructor null-checks documentType, date and
 * description before assigning anything, while comment, document and documentFilename may be null.
 * Every field keeps the value given to the constructor and is read only through its getter.
 */
package ru.fenrania.jaldenia.data.net.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PatientDocSendRequest {
    @SerializedName("comment")
    private final String comment;
    /**
     * date is a plain String, so its format is not checked here; CommonDataKt in this package
     * declares a year-month-day pattern.
     */
    @SerializedName("date")
    private final String date;
    @SerializedName("description")
    private final String description;
    @SerializedName("document")
    private final String document;
    @SerializedName("document_filename")
    private final String documentFilename;
    @SerializedName("document_type")
    private final String documentType;

    public PatientDocSendRequest(String documentType, String date, String description, String comment, String document, String documentFilename) {
        // A null in any of the three required arguments throws before assignment, so no
        // half-filled request can exist.
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(description, "description");
        this.documentType = documentType;
        this.date = date;
        this.description = description;
        this.comment = comment;
        this.document = document;
        this.documentFilename = documentFilename;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDocument() {
        return this.document;
    }

    public final String getDocumentFilename() {
        return this.documentFilename;
    }

    public final String getDocumentType() {
        return this.documentType;
    }
}
