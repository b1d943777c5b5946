package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.SolroRexData;

/**
 * Type token for SolroRexData, captured through the TypeTokenBase superclass type argument.
 */
public final class SolroRexDataType extends TypeTokenBase<SolroRexData> {
}
