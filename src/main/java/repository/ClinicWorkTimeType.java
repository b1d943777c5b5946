package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.ClinicWorkTime;

/**
 * Type token for ClinicWorkTime, captured through the TypeTokenBase superclass type argument.
 */
public final class ClinicWorkTimeType extends TypeTokenBase<ClinicWorkTime> {
}
