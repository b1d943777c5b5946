package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.SolroRexData;

/**
 * Second token for SolroRexData; same captured type as SolroRexDataType.
 */
public final class SolroRexDataTypeAlt extends TypeTokenBase<SolroRexData> {
}
