package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

/**
 * Second token for a SpecialtyPreviewData list; same type as SpecialtyPreviewDataList.
 */
public final class SpecialtyPreviewDataListAlt extends TypeTokenBase<List<? extends SpecialtyPreviewData>> {
}
