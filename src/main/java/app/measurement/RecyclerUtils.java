package app.measurement;

import family.model.FamilyData;

/**
 * List row helpers.
 */
public final class RecyclerUtils {
    private RecyclerUtils() {
    }

    /** The member's initials (first letters of first and last name) for the avatar placeholder. */
    public static String getInitials(FamilyData member) {
        StringBuilder initials = new StringBuilder(2);
        if (!member.firstName.isEmpty()) {
            initials.append(member.firstName.charAt(0));
        }
        if (!member.lastName.isEmpty()) {
            initials.append(member.lastName.charAt(0));
        }
        return initials.toString();
    }
}
