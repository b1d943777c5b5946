package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Информация о файле выписки
 *
 * @param id       Id файла
 * @param key      Код типа файла
 * @param filename Имя файла
 * @param fileUrl  Ссылка на файл
 */
public final class SolroRexFile implements Serializable {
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
     * format.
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
     * The argument order is id, key, filename, fileUrl. Nothing is checked, so the strings may be
     * null.
     */
    public SolroRexFile(int id, String key, String filename, String fileUrl) {
        super();
        this.id = id;
        this.key = key;
        this.filename = filename;
        this.fileUrl = fileUrl;
    }
}
