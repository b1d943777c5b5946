package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.SolroRexFile;

/**
 * Type token for a list of SolroRexFile, keeping the generic type past erasure.
 */
public final class SolroRexFileList extends TypeTokenBase<List<? extends SolroRexFile>> {
}
