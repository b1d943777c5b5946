/*
 * Small predicates and counters over privilege-program data; each reads getters of the passed
 * object, and all except hasQuestionnaire assume a non-null argument.
 */
package ru.fenrania.jaldenia.domain.models;

import java.util.Collection;

public final class PrivilegesDataKt {
    /**
     * True only for non-null data with a non-null, non-empty collection of questionnaire ids; null
     * data or null ids both give false.
     */
    public static final boolean hasQuestionnaire(PrivilegesData data) {
        boolean isEmpty;
        if (data != null) {
            Collection questionnaireIds = data.getQuestionnaireIds();
            if (questionnaireIds != null && !questionnaireIds.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                return true;
            }
        }

        return false;
    }

    public static final int promoCodesLeft(PrivilegeProgramRelativesServiceData data) {
        // Codes left are the count minus the used ones, e.g. a count of 5 with 2 used leaves 3.
        return data.getCount() - data.getUsed();
    }

    public static final int promoCodesLeft(PrivilegeProgramActionServiceData data) {
        return data.getCount() - data.getUsed();
    }

    public static final boolean haveUnactivated(PrivilegeProgramActionServiceData data) {
        return data.getActive() == 1;
    }

    public static final boolean needToJoin(PrivilegeProfileData data) {
        return data.getCurrentCard() == null;
    }
}
