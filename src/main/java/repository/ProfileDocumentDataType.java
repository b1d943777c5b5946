/*
 * Gson TypeToken subclass capturing ProfileDocumentData as its type argument.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ProfileDocumentData;

public final class ProfileDocumentDataType extends TypeToken<ProfileDocumentData> {
}
