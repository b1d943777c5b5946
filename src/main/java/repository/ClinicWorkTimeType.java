/*
 * Gson TypeToken subclass capturing ClinicWorkTime as its type argument.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ClinicWorkTime;

public final class ClinicWorkTimeType extends TypeToken<ClinicWorkTime> {
}
