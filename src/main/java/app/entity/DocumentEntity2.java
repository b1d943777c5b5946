/*
 * Holds one immutable document record: a group id, an optional parent and owner id, created and
 * modified strings, a status, an optional comment, preview and download links, a JSON string of
 * files and an archived flag. The constructor fails at once, through Kotlin's parameter check, if
 * created, modified, status or filesJson is null. The other reference fields may stay null.
 */
package app.entity;

/**
 * No equals or hashCode is defined here, so two instances holding identical values are still
 * unequal and hash by identity.
 */
public final class DocumentEntity2 {
    public final int groupId;
    public final Integer parentId;
    public final Long ownerId;
    public final String created;
    public final String modified;
    public final String comment;
    public final String status;
    public final String previewLink;
    public final String downloadLink;
    public final String filesJson;
    public final boolean archived;

    public DocumentEntity2(int groupId, Integer parentId, Long ownerId, String created,
                           String modified, String comment, String status, String previewLink,
                           String downloadLink, String filesJson, boolean archived) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(created, "created");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modified, "modified");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filesJson, "filesJson");
        this.groupId = groupId;
        this.parentId = parentId;
        this.ownerId = ownerId;
        this.created = created;
        this.modified = modified;
        this.comment = comment;
        this.status = status;
        this.previewLink = previewLink;
        this.downloadLink = downloadLink;
        this.filesJson = filesJson;
        this.archived = archived;
    }
}
