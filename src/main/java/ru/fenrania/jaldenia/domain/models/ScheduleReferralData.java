/*
 * One referral option from a schedule payload, mapped by Gson through the snake_case keys in its
 * annotations. It holds an id, a numeric type, a title, a description and three selection flags.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public final class ScheduleReferralData {

    @SerializedName("id")
    private final long id;

    @SerializedName("type")
    private final int type;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("is_multi_select")
    private final boolean isMultiSelect;

    @SerializedName("is_auto_select")
    private final boolean isAutoSelect;

    /**
     * Unlike the two primitive flags, this one is a boxed Boolean, so it can be null and must be
     * checked before unboxing.
     */
    @SerializedName("is_comment_required")
    private final Boolean isCommentRequired;

    /**
     * isCommentRequired comes before isAutoSelect here, the reverse of the field order.
     * isMultiSelect and isAutoSelect are both primitive booleans, so swapping those two arguments
     * compiles without complaint.
     */
    public ScheduleReferralData(
        final long id,
        final int type,
        final String title,
        final String description,
        final boolean isMultiSelect,
        Boolean isCommentRequired,
        final boolean isAutoSelect
    ) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.isMultiSelect = isMultiSelect;
        this.isCommentRequired = isCommentRequired;
        this.isAutoSelect = isAutoSelect;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isAutoSelect() {
        return this.isAutoSelect;
    }

    public final Boolean isCommentRequired() {
        return this.isCommentRequired;
    }

    public final boolean isMultiSelect() {
        return this.isMultiSelect;
    }
}
