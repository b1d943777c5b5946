package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ZenlaLiaData;

/**
 * Second token for ZenlaLiaData; same captured type as ZenlaLiaDataType.
 */
public final class ZenlaLiaDataTypeAlt extends TypeToken<ZenlaLiaData> {
}
