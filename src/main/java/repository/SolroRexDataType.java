package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.SolroRexData;

/**
 * Type token for SolroRexData, captured through the TypeTokenBase superclass type argument.
 */
public final class SolroRexDataType extends TypeToken<SolroRexData> {
}
