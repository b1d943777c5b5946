package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;

/**
 * Type token for a list of PersonalDoctorData, keeping the generic type past erasure.
 */
public final class PersonalDoctorDataList extends TypeTokenBase<List<? extends PersonalDoctorData>> {
}
