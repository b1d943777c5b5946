/*
 * Orders ReferralData by expire date using Kotlin's compareValues, which places a null date before
 * any set date.
 */
package app.referrals.home;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ReferralData;

public final class ReferralExpireDateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // This is a raw Comparator, so elements of any other type throw ClassCastException.
        return ComparisonsKt.compareValues(((ReferralData) first).getExpireDate(), ((ReferralData) second).getExpireDate());
    }
}
