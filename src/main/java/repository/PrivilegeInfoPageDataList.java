package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.PrivilegeInfoPageData;

/**
 * Type token for a list of PrivilegeInfoPageData, keeping the generic type past erasure.
 */
public final class PrivilegeInfoPageDataList extends TypeTokenBase<List<? extends PrivilegeInfoPageData>> {
}
