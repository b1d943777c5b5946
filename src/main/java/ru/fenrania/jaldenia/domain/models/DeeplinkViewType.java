/*
 * Deep-link view mode; only "browser" is recognised, other text deserializes as null.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum DeeplinkViewType {
    @SerializedName("browser")
    BROWSER
}
