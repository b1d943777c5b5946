/*
 * Gson TypeToken subclass capturing AnalyzesResultCopyData as its type argument.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyData;

public final class AnalyzesResultCopyDataType extends TypeToken<AnalyzesResultCopyData> {
}
