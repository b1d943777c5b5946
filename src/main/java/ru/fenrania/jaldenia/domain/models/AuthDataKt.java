/*
 * Helpers over UserData that build display names and decide whether push notifications are on;
 * each rejects a null UserData.
 */
package ru.fenrania.jaldenia.domain.models;

import kotlin.jvm.internal.Intrinsics;

public final class AuthDataKt {
    public static final String getFullName(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "<this>");
        // Always joins with a space, so an empty last name leaves a trailing space.
        return userData.getFirstName() + " " + userData.getLastName();
    }

    public static final String getNamePatronymic(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "<this>");
        StringBuilder builder = new StringBuilder();
        builder.append(userData.getFirstName());
        // Patronymic is appended only when non-empty: first "A" with patronymic "B" gives "A B",
        // with an empty one just "A".
        if (userData.getPatronymic().length() > 0) {
            builder.append(" ");
            builder.append(userData.getPatronymic());
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().apply {\n…       }\n    }.toString()");
        return sb;
    }

    public static final boolean isNotificationsEnabled(UserData userData) {
        PushGlobalData familyPushGlobal;
        PushGlobalData pushGlobal;
        Intrinsics.checkNotNullParameter(userData, "<this>");
        NotificationsData notifications = userData.getNotifications();
        // Family settings are read only when the user's own notifications or their pushGlobal is
        // null; an own false is returned as is, and with neither present the result is false.
        if (notifications != null && (pushGlobal = notifications.getPushGlobal()) != null) {
            return pushGlobal.getState();
        }
        NotificationsData familyNotifications = userData.getFamilyNotifications();
        if (familyNotifications == null || (familyPushGlobal = familyNotifications.getPushGlobal()) == null) {
            return false;
        }
        return familyPushGlobal.getState();
    }
}
