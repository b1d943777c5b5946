package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentFile;

/**
 * Type token for a list of FeedbackDocumentFile, keeping the generic type past erasure.
 */
public final class FeedbackDocumentFileList extends TypeTokenBase<List<? extends FeedbackDocumentFile>> {
}
