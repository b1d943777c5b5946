/*
 * Gson TypeToken with the same captured type as AnalyzesResultCopyDataType,
 * AnalyzesResultCopyData.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyData;

public final class AnalyzesResultCopyDataTypeAlt extends TypeToken<AnalyzesResultCopyData> {
}
