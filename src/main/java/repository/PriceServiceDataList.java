package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.PriceServiceData;

/**
 * Type token for a list of PriceServiceData, keeping the generic type past erasure.
 */
public final class PriceServiceDataList extends TypeTokenBase<List<? extends PriceServiceData>> {
}
