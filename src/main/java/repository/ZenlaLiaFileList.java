package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ZenlaLiaFile;

/**
 * Type token for a list of ZenlaLiaFile, keeping the generic type past erasure.
 */
public final class ZenlaLiaFileList extends TypeToken<List<? extends ZenlaLiaFile>> {
}
