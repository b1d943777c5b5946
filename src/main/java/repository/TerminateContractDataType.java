package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.TerminateContractData;

/**
 * Type token for TerminateContractData, captured through the TypeTokenBase superclass type
 * argument.
 */
public final class TerminateContractDataType extends TypeTokenBase<TerminateContractData> {
}
