/*
 * Gson TypeToken subclass capturing List<? extends PrivilegeInfoPageData>, so the element type
 * survives erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PrivilegeInfoPageData;

public final class PrivilegeInfoPageDataList extends TypeToken<List<? extends PrivilegeInfoPageData>> {
}
