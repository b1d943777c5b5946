package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.AnalyzeInVisitData;

/**
 * Type token for a list of AnalyzeInVisitData, keeping the generic type past erasure.
 */
public final class AnalyzeInVisitDataList extends TypeTokenBase<List<? extends AnalyzeInVisitData>> {
}
