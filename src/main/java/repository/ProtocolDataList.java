/*
 * Gson TypeToken subclass keeping List<? extends ProtocolData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ProtocolData;

public final class ProtocolDataList extends TypeToken<List<? extends ProtocolData>> {
}
