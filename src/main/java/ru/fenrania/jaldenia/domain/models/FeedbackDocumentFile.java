package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Информация о файле/отзыве
 *
 * @param id       Id файла
 * @param key      Код типа файла
 * @param filename Имя файла
 * @param fileUrl  Ссылка на файл
 */
public final class FeedbackDocumentFile implements Serializable {
    /**
     * Id файла
     */
    @SerializedName("id")
    private final int id;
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
     * Gson reads this field from the JSON key "file", so renaming fileUrl does not change the wire
     * format. The Javadoc below sits after the annotation, but it still documents this field.
     */
    @SerializedName("file")
    /**
     * Ссылка на файл
     */
    private final String fileUrl;

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final int getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * The argument order is id, key, filename, fileUrl, which matches the field order. Nothing is
     * checked, so any of the strings may be null.
     */
    public FeedbackDocumentFile(int id, String key, String filename, String fileUrl) {
        super();
        this.id = id;
        this.key = key;
        this.filename = filename;
        this.fileUrl = fileUrl;
    }
}
