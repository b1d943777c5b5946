package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyData;

/**
 * Second token for AnalyzesResultCopyData; same type as AnalyzesResultCopyDataType.
 */
public final class AnalyzesResultCopyDataTypeAlt extends TypeTokenBase<AnalyzesResultCopyData> {
}
