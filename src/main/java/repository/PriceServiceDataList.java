/*
 * Gson TypeToken subclass that keeps List<? extends PriceServiceData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PriceServiceData;

public final class PriceServiceDataList extends TypeToken<List<? extends PriceServiceData>> {
}
