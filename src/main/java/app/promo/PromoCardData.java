/*
 * Holds the immutable contents of one promo card. There are two ways to build one. The full
 * constructor always leaves placeholderRes null. The placeholder constructor sets id 0, leaves
 * imageUrl, subtitle and count null, forces haveUnactivated to true and stores a placeholder
 * resource. equals and hashCode cover all eight fields, so two instances with the same values
 * compare equal. This is what lets the adapter's setItems check detect a list that has not
 * changed.
 */
package app.promo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromoCardData {
    public final long id;
    public final String imageUrl;
    public final String title;
    public final String subtitle;
    public final boolean haveUnactivated;
    /**
     * The three Integer fields may be null, and null counts as a value in equals and hashCode.
     */
    public final Integer buttonTextRes;
    public final Integer count;
    /**
     * Only the placeholder constructor sets this. The full constructor always leaves it null.
     */
    public final Integer placeholderRes;

    public PromoCardData(long id, String imageUrl, @NotNull String title, @Nullable String subtitle, boolean haveUnactivated,
                         @Nullable Integer buttonTextRes, @Nullable Integer count) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.haveUnactivated = haveUnactivated;
        this.buttonTextRes = buttonTextRes;
        this.count = count;
        this.placeholderRes = null;
    }

    /**
     * The id is always 0L, so two placeholders with the same title, buttonTextRes and
     * placeholderRes are equal.
     */
    public PromoCardData(@NotNull String title, @Nullable Integer buttonTextRes, @NotNull Integer placeholderRes) {
        this.id = 0L;
        this.imageUrl = null;
        this.title = title;
        this.subtitle = null;
        this.haveUnactivated = true;
        this.buttonTextRes = buttonTextRes;
        this.count = null;
        this.placeholderRes = placeholderRes;
    }

    @NotNull
    @Override
    public final String toString() {
        // The output looks like PromoCardData(id=5, imageUrl=null, title=..., ...,
        // placeholderRes=null), with fields in declaration order.
        StringBuilder sb = new StringBuilder("PromoCardData(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", haveUnactivated=");
        sb.append(this.haveUnactivated);
        sb.append(", buttonTextRes=");
        sb.append(this.buttonTextRes);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", placeholderRes=");
        sb.append(this.placeholderRes);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int in the same way as Long.hashCode. For id=5 this gives 5, and
        // for id=1L<<32 it gives 1.
        int idHash = (int) (this.id ^ (this.id >>> 32));
        String imageUrl = this.imageUrl;
        int placeholderHash = 0;
        // Each field is added to the running value and the sum is multiplied by 31, with null
        // adding 0. int arithmetic wraps silently. For example, id=1 with every other field null
        // or false gives 31^7, which wraps to 1742810335.
        int titleBase = (idHash * 31 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String title = this.title;
        int subtitleBase = (titleBase + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int flagBase = (subtitleBase + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        // The boolean adds 1 when true and 0 when false.
        int buttonBase = (flagBase + (this.haveUnactivated ? 1 : 0)) * 31;
        Integer buttonTextRes = this.buttonTextRes;
        int countBase = (buttonBase + (buttonTextRes == null ? 0 : buttonTextRes.hashCode())) * 31;
        Integer count = this.count;
        int placeholderBase = (countBase + (count == null ? 0 : count.hashCode())) * 31;
        Integer placeholderRes = this.placeholderRes;
        // If placeholderRes is null, placeholderHash stays 0.
        if (placeholderRes != null) {
            placeholderHash = placeholderRes.hashCode();
        }
        return placeholderBase + placeholderHash;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same reference is equal without checking any fields.
        if (this == obj) {
            return true;
        }
        // The instanceof check also returns false when obj is null.
        if (!(obj instanceof PromoCardData)) {
            return false;
        }
        PromoCardData velviRelData = (PromoCardData) obj;
        // Fields are compared in the same order and set as in hashCode, so equal objects always
        // have equal hashes. The method stops at the first difference.
        if (this.id != velviRelData.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.imageUrl, velviRelData.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, velviRelData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, velviRelData.subtitle)) {
            return false;
        }
        if (this.haveUnactivated != velviRelData.haveUnactivated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTextRes, velviRelData.buttonTextRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, velviRelData.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholderRes, velviRelData.placeholderRes)) {
            return false;
        }
        return true;
    }
}
