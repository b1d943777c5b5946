package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;

/**
 * Type token for a list of PrescriptionData, keeping the generic type past erasure.
 */
public final class PrescriptionDataList extends TypeTokenBase<List<? extends PrescriptionData>> {
}
