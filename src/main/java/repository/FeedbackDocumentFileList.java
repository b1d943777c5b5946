/*
 * Gson TypeToken subclass capturing List<? extends FeedbackDocumentFile>, so the element type
 * survives erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.FeedbackDocumentFile;

public final class FeedbackDocumentFileList extends TypeToken<List<? extends FeedbackDocumentFile>> {
}
