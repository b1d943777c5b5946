package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.ProductData;

/**
 * Type token for a list of ProductData, keeping the generic type past erasure.
 */
public final class ProductDataList extends TypeTokenBase<List<? extends ProductData>> {
}
