/*
 * Holds the queue position statuses counted as active: awaiting, at reception and repeated; any
 * other status falls outside the set.
 */
package app.epass;

import java.util.Set;

import kotlin.collections.SetsKt;

import ru.fenrania.jaldenia.domain.models.EqueuePositionStatus;

public final class EpassStatuses {
    public static final Set<EqueuePositionStatus> activeStatuses = SetsKt.setOf(new EqueuePositionStatus[]{EqueuePositionStatus.AWAITING, EqueuePositionStatus.AT_RECEPTION, EqueuePositionStatus.REPEATED});
}
