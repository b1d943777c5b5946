/*
 * Analysis status as read by Gson from lowercase server codes; REFERRAL comes from "direction",
 * and an unlisted code deserializes as null.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum AnalyzeStatus {
    @SerializedName("direction")
    REFERRAL,
    @SerializedName("inwork")
    IN_WORK,
    @SerializedName("broken")
    BROKEN,
    @SerializedName("notpayed")
    NOT_PAYED,
    @SerializedName("none")
    NONE,
    @SerializedName("good")
    GOOD,
    @SerializedName("bad")
    BAD
}
