package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.OperationData;

/**
 * Type token for a list of OperationData, keeping the generic type past erasure.
 */
public final class OperationDataList extends TypeTokenBase<List<? extends OperationData>> {
}
