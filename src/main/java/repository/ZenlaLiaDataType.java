package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ZenlaLiaData;

/**
 * Type token for ZenlaLiaData, captured through the TypeTokenBase superclass type argument.
 */
public final class ZenlaLiaDataType extends TypeToken<ZenlaLiaData> {
}
