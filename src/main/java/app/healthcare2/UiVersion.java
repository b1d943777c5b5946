/*
 * Pairs a HealthcareVersionData with a selection flag for display, with value equality over both
 * fields.
 */
package app.healthcare2;

import ru.fenrania.jaldenia.domain.models.HealthcareVersionData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to hold healthcare version item data and selected status for display.
 */
public final class UiVersion {

    /**
     * The flag is part of equals and hashCode, so it must not change while the object is a key in
     * a hash-based set or map.
     */
    public boolean isSelected;
    public final HealthcareVersionData version;

    public UiVersion(boolean selected, HealthcareVersionData version) {

        // Rejects a null version with NullPointerException; hashCode relies on version never being
        // null.
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
        this.isSelected = selected;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UiVersion(isSelected=");
        builder.append(this.isSelected);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int selected = isSelected ? 1 : 0;
        // Example: a selected item whose version hashes to 5 gives 1 * 31 + 5 = 36; an unselected
        // one gives 5.
        return selected * 31 + version.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiVersion)) {
            return false;
        } else {
            UiVersion that = (UiVersion) other;
            if (this.isSelected != that.isSelected) {
                return false;
            } else if (!Intrinsics.areEqual(this.version, that.version)) {
                return false;
            }
            return true;
        }
    }
}
