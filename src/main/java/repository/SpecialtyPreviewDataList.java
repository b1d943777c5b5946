/*
 * Gson TypeToken subclass capturing List<? extends SpecialtyPreviewData>, so the element type
 * survives erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

public final class SpecialtyPreviewDataList extends TypeToken<List<? extends SpecialtyPreviewData>> {
}
