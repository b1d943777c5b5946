/*
 * Gson TypeToken subclass keeping List<? extends ProductData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ProductData;

public final class ProductDataList extends TypeToken<List<? extends ProductData>> {
}
