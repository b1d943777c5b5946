package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.PatientDocData;

/**
 * Second token for PatientDocData; same captured type as PatientDocDataType.
 */
public final class PatientDocDataTypeAlt extends TypeTokenBase<PatientDocData> {
}
