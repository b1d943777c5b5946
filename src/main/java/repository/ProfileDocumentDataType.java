package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.ProfileDocumentData;

/**
 * Type token for ProfileDocumentData, captured through the TypeTokenBase superclass type argument.
 */
public final class ProfileDocumentDataType extends TypeTokenBase<ProfileDocumentData> {
}
