/*
 * Gson TypeToken subclass capturing PatientDocData as its type argument.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PatientDocData;

public final class PatientDocDataType extends TypeToken<PatientDocData> {
}
