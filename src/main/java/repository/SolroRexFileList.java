package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.SolroRexFile;

/**
 * Type token for a list of SolroRexFile, keeping the generic type past erasure.
 */
public final class SolroRexFileList extends TypeToken<List<? extends SolroRexFile>> {
}
