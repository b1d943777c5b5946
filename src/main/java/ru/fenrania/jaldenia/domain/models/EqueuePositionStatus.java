/*
 * Queue position states read by Gson from numeric code strings, each with a priority that does not
 * follow the code: "1" AWAITING gets priority 3, "2" COME_INTO gets 0.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum EqueuePositionStatus {
    @SerializedName("2")
    COME_INTO(0),
    @SerializedName("3")
    AT_RECEPTION(1),
    @SerializedName("13")
    REPEATED(2),
    @SerializedName("1")
    AWAITING(3);
    
    private final int priority;

    private EqueuePositionStatus(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }
}
