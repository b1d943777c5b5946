/*
 * Gson TypeToken subclass capturing List<? extends AnalyzesResultCopyFile>, so the element type
 * survives erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyFile;

public final class AnalyzesResultCopyFileList extends TypeToken<List<? extends AnalyzesResultCopyFile>> {
}
