/*
 * Pairs an electronic pass card with the family member it belongs to, and either part may be null.
 * equals and hashCode use both fields.
 */
package app.epass.async;

import kotlin.jvm.internal.Intrinsics;
import family.model.FamilyData;
import ru.fenrania.jaldenia.domain.models.EpassCardData;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiEpass {
    public final EpassCardData card;
    public final FamilyData user;

    /**
     * This constructor sets both fields to null whatever arguments it gets, so UiEpass() yields an
     * instance with no card and no user.
     */
    public UiEpass(EpassCardData card, FamilyData user, int mask, DefaultConstructorMarker marker) {
        this.card = null;
        this.user = null;
    }

    public UiEpass() {
        this(null, null, 3, null);
    }

    public UiEpass(EpassCardData card, FamilyData user) {
        this.card = card;
        this.user = user;
    }

    @Override
    public String toString() {
        return "UiEpass(card=" + this.card + ", user=" + this.user + ')';
    }

    @Override
    public int hashCode() {
        EpassCardData card = this.card;
        int userHash = 0;
        // The result is card's hash times 31 plus user's hash, with a null part counting as 0. A
        // card hash of 2 and no user give 62.
        int result = (card == null ? 0 : card.hashCode()) * 31;
        FamilyData user = this.user;
        if (user != null) {
            userHash = user.hashCode();
        }

        return result + userHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiEpass)) {
            return false;
        } else {
            UiEpass epass = (UiEpass) other;
            if (!Intrinsics.areEqual(this.card, epass.card)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.user, epass.user);
            }
        }
    }
}
