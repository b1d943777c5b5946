/*
 * Orders ReferralData items by expire date ascending through compareValues, which puts a null date
 * before any non-null one.
 */
package schedule.view;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ReferralData;

public final class ReferralExpireDateComparator<T> implements Comparator {

    @Override
    public final int compare(final Object t, final Object t2) {
        return ComparisonsKt.compareValues(((ReferralData) t).getExpireDate(), ((ReferralData) t2).getExpireDate());
    }
}
