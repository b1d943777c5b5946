package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.PatientDocFile;

/**
 * Second token for a PatientDocFile list; same type as PatientDocFileList.
 */
public final class PatientDocFileListAlt extends TypeTokenBase<List<? extends PatientDocFile>> {
}
