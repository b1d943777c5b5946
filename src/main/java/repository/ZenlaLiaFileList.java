package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.ZenlaLiaFile;

/**
 * Type token for a list of ZenlaLiaFile, keeping the generic type past erasure.
 */
public final class ZenlaLiaFileList extends TypeTokenBase<List<? extends ZenlaLiaFile>> {
}
