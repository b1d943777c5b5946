/*
 * Queue kinds that Gson reads from the JSON strings eq and rasp.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum QueueType {
    @SerializedName(value = "eq")
    Electronic,

    @SerializedName(value = "rasp")
    Rasp
}
