package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.ZenlaLiaData;

/**
 * Second token for ZenlaLiaData; same captured type as ZenlaLiaDataType.
 */
public final class ZenlaLiaDataTypeAlt extends TypeTokenBase<ZenlaLiaData> {
}
