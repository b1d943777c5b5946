/*
 * Gson TypeToken with the same captured type as PatientDocDataType, PatientDocData.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PatientDocData;

public final class PatientDocDataTypeAlt extends TypeToken<PatientDocData> {
}
