/*
 * Gson TypeToken capturing the same List<? extends SpecialtyPreviewData> as
 * SpecialtyPreviewDataList.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

public final class SpecialtyPreviewDataListAlt extends TypeToken<List<? extends SpecialtyPreviewData>> {
}
