/*
 * Gson TypeToken subclass that keeps List<? extends AnalyzeInVisitData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.AnalyzeInVisitData;

public final class AnalyzeInVisitDataList extends TypeToken<List<? extends AnalyzeInVisitData>> {
}
