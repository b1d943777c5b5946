package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyFile;

/**
 * Type token for a list of AnalyzesResultCopyFile, keeping the generic type past erasure.
 */
public final class AnalyzesResultCopyFileList extends TypeTokenBase<List<? extends AnalyzesResultCopyFile>> {
}
