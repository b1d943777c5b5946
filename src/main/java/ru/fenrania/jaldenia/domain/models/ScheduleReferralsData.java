/*
 * Holds a list of ScheduleReferralData exactly as given; it is not copied, so changes made through
 * the caller's reference show up here too.
 */
package ru.fenrania.jaldenia.domain.models;

import java.util.List;

public final class ScheduleReferralsData {

    private final List<ScheduleReferralData> referrals;

    public ScheduleReferralsData(final List<ScheduleReferralData> referrals) {
        this.referrals = referrals;
    }

    public final List<ScheduleReferralData> getReferrals() {
        return this.referrals;
    }
}
