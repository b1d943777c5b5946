/*
 * Reception states read from numeric code strings; here AWAITING "1" has priority 0, unlike its
 * counterpart in EqueuePositionStatus.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum EqueueReceptionStatus {
    @SerializedName("1")
    AWAITING(0),
    @SerializedName("2")
    COMPLETED(1),
    @SerializedName("3")
    CANCEL(2);
    
    private final int priority;

    private EqueueReceptionStatus(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }
}
