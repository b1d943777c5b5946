/*
 * Gson TypeToken subclass that keeps List<? extends OperationData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.OperationData;

public final class OperationDataList extends TypeToken<List<? extends OperationData>> {
}
