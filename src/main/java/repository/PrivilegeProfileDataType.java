/*
 * Gson TypeToken subclass capturing PrivilegeProfileData as its type argument.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;

public final class PrivilegeProfileDataType extends TypeToken<PrivilegeProfileData> {
}
