/*
 * Gson TypeToken subclass that keeps List<? extends PersonalDoctorData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;

public final class PersonalDoctorDataList extends TypeToken<List<? extends PersonalDoctorData>> {
}
