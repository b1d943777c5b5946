package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.PatientDocData;

/**
 * Type token for PatientDocData, captured through the TypeTokenBase superclass type argument.
 */
public final class PatientDocDataType extends TypeTokenBase<PatientDocData> {
}
