/*
 * Gson TypeToken subclass that keeps List<? extends PatientDocFile> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PatientDocFile;

public final class PatientDocFileList extends TypeToken<List<? extends PatientDocFile>> {
}
