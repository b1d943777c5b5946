package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.ReferralData;

/**
 * Type token for a list of ReferralData, keeping the generic type past erasure.
 */
public final class ReferralDataList extends TypeTokenBase<List<? extends ReferralData>> {
}
