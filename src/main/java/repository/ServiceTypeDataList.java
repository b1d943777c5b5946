/*
 * Gson TypeToken subclass that keeps List<? extends ServiceTypeData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ServiceTypeData;

public final class ServiceTypeDataList extends TypeToken<List<? extends ServiceTypeData>> {
}
