/*
 * Orders ReferralData by expire date, ascending; Kotlin's compareValues puts null dates before
 * non-null ones and otherwise uses natural ordering.
 */
package app.referrals;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ReferralData;

public final class ReferralExpireDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((ReferralData) o1).getExpireDate(), ((ReferralData) o2).getExpireDate());
    }
}
