/*
 * Gson TypeToken capturing the same List<? extends PatientDocFile> as PatientDocFileList.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PatientDocFile;

public final class PatientDocFileListAlt extends TypeToken<List<? extends PatientDocFile>> {
}
