package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Информация о файле обращения
 *
 * @param key      Код типа файла
 * @param filename Имя файла
 * @param content  Содержимое файла
 * @param fileUrl  Ссылка на файл
 */
public final class PatientDocFile implements Serializable {
    /**
     * Код типа файла
     */
    @SerializedName("key")
    private final String key;
    /**
     * Имя файла
     */
    @SerializedName("filename")
    private final String filename;
    /**
     * Содержимое файла
     */
    @SerializedName("content")
    private final String content;
    /**
     * Gson reads this field from the JSON key "file", so renaming fileUrl does not change the wire
     * format.
     */
    @SerializedName("file")
    /**
     * Ссылка на файл
     */
    private final String fileUrl;

    public final String getContent() {
        return this.content;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Информация о файле обращения
     *
     * @param key      Код типа файла
     * @param filename Имя файла
     * @param content  Содержимое файла
     * @param fileUrl  Ссылка на файл
     */
    public PatientDocFile(String key, String filename, String content, String fileUrl) {
        // Every argument is stored as given. key and content may be null, for example when the
        // mask constructor below drops them.
        super();
        this.key = key;
        this.filename = filename;
        this.content = content;
        this.fileUrl = fileUrl;
    }

    // Default-arguments constructor: bit 1 of mask drops key, bit 4 drops content
    public PatientDocFile(String key, String filename, String content, String fileUrl, int mask, DefaultConstructorMarker marker) {
        // Only key and content can default to null. filename and fileUrl are always passed through
        // unchanged, whatever the mask holds.
        this((mask & 1) != 0 ? null : key, filename, (mask & 4) != 0 ? null : content, fileUrl);
    }
}
