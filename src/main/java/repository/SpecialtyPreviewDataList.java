package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

/**
 * Type token for a list of SpecialtyPreviewData, keeping the generic type past erasure.
 */
public final class SpecialtyPreviewDataList extends TypeTokenBase<List<? extends SpecialtyPreviewData>> {
}
