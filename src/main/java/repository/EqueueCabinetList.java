/*
 * Gson TypeToken subclass that keeps List<? extends EqueueCabinet> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.EqueueCabinet;

public final class EqueueCabinetList extends TypeToken<List<? extends EqueueCabinet>> {
}
