package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.SolroRexData;

/**
 * Second token for SolroRexData; same captured type as SolroRexDataType.
 */
public final class SolroRexDataTypeAlt extends TypeToken<SolroRexData> {
}
