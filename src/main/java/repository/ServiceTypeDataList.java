package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.ServiceTypeData;

/**
 * Type token for a list of ServiceTypeData, keeping the generic type past erasure.
 */
public final class ServiceTypeDataList extends TypeTokenBase<List<? extends ServiceTypeData>> {
}
