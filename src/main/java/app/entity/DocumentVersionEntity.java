/*
 * Holds one document version: an int entryId, an optional extId, an owner pid, created and
 * modified dates, a title, a status, JSON data, a comment, a files JSON string and a read-only
 * flag. No equals or hashCode is defined, so instances compare by identity.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentVersionEntity {
    public final String comment;
    public final String dataJson;
    public final String dateCreated;
    public final String dateModified;
    public final int entryId;
    public final String filesJson;
    public final Integer extId;
    public final long pid;
    public final boolean readOnly;
    public final String status;
    public final String title;

    /**
     * A null created, modified, status or filesJson makes the constructor throw; title, dataJson
     * and comment may be null. The created and modified parameters fill dateCreated and
     * dateModified.
     */
    public DocumentVersionEntity(int entryId, Integer extId, long pid, String created, String modified, String title, String status, String dataJson, String comment, String filesJson, boolean readOnly) {
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(modified, "modified");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(filesJson, "filesJson");
        this.entryId = entryId;
        this.extId = extId;
        this.pid = pid;
        this.dateCreated = created;
        this.dateModified = modified;
        this.title = title;
        this.status = status;
        this.dataJson = dataJson;
        this.comment = comment;
        this.filesJson = filesJson;
        this.readOnly = readOnly;
    }
}
