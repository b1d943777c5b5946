/*
 * Gson TypeToken subclass that keeps List<? extends PrescriptionData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;

public final class PrescriptionDataList extends TypeToken<List<? extends PrescriptionData>> {
}
