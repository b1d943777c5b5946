/*
 * Maps an analysis status to a color resource id: alert for bad or broken results, green for good,
 * and secondary text for unpaid, empty, in-progress or referral statuses.
 */
package ui.analyze;

import ru.fenrania.jaldenia.domain.models.AnalyzeStatus;
import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyzeStatusColors {

    public static final int getStatusColor(AnalyzeStatus analyzeStatus) {
        Intrinsics.checkNotNullParameter(analyzeStatus, "<this>");
        switch (analyzeStatus) {
            case BAD:
            case BROKEN:
                return R.color.alert_text;
            case GOOD:
                return R.color.avatar_color_moderate_green;
            case NOT_PAYED:
            case NONE:
            case IN_WORK:
            case REFERRAL:
                return R.color.secondary_text;
            default:
                // Reached only for an enum constant that this switch does not list.
                throw new NoWhenBranchMatchedException();
        }
    }
}
