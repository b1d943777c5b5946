package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Обращение пользователя
 *
 * @param id             Id обращения
 * @param dateCreated    Дата создания
 * @param dateModified   Дата изменения
 * @param pid            Id профиля
 * @param statusId       Текущий статус
 * @param data           Данные обращения
 * @param readOnly       Признак запрета изменения обращения
 * @param commentAuthor  Автор комментария
 * @param comment        Комментарий
 * @param files          Список файлов
 * @param typeId         Тип обращения
 */
public final class ProfileDocument {
    /**
     * Дата создания
     */
    @SerializedName("created")
    private final String dateCreated;
    /**
     * Дата изменения
     */
    @SerializedName("modified")
    private final String dateModified;
    /**
     * Id обращения
     */
    @SerializedName("id")
    private final int id;
    /**
     * Id профиля
     */
    @SerializedName("pid")
    private final long pid;
    /**
     * Текущий статус
     */
    @SerializedName("status")
    private final String statusId;
    /**
     * Данные обращения
     */
    @SerializedName("data")
    private final ProfileDocumentData data;
    /**
     * Признак запрета изменения обращения
     */
    @SerializedName("readonly")
    private final boolean readOnly;
    /**
     * Автор комментария
     */
    @SerializedName("comment_author")
    private final String commentAuthor;
    /**
     * Комментарий
     */
    @SerializedName("comment")
    private final String comment;
    /**
     * Список файлов
     */
    @SerializedName("files")
    private final List<PatientDocFile> files;
    /**
     * Тип обращения
     */
    @SerializedName("type")
    private final String typeId;

    public final String getComment() {
        return this.comment;
    }

    public final String getCommentAuthor() {
        return this.commentAuthor;
    }

    public final ProfileDocumentData getData() {
        return this.data;
    }

    public final String getDateCreated() {
        return this.dateCreated;
    }

    public final String getDateModified() {
        return this.dateModified;
    }

    public final List<PatientDocFile> getFiles() {
        return this.files;
    }

    public final int getId() {
        return this.id;
    }

    public final long getPid() {
        return this.pid;
    }

    public final boolean getReadOnly() {
        return this.readOnly;
    }

    public final String getStatusId() {
        return this.statusId;
    }

    public final String getTypeId() {
        return this.typeId;
    }

    /**
     * The parameter order (id first) differs from the field order. Keep callers aligned with this
     * signature, not with the field list.
     */
    public ProfileDocument(int id, String dateCreated, String dateModified, long pid, String statusId, ProfileDocumentData data, boolean readOnly, String commentAuthor, String comment, List<PatientDocFile> files, String typeId) {
        super();
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        // The server key for each field is in its annotation: created, modified, status, readonly
        // and type differ from the Java names.
        this.id = id;
        this.pid = pid;
        this.statusId = statusId;
        this.data = data;
        // When readonly is absent from the JSON, the boolean keeps its default, false.
        this.readOnly = readOnly;
        this.commentAuthor = commentAuthor;
        this.comment = comment;
        // The file list is stored as given and may be null when the server omits "files".
        this.files = files;
        this.typeId = typeId;
    }
}
