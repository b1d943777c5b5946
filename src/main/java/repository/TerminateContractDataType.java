/*
 * Gson TypeToken subclass capturing TerminateContractData as its type argument.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.TerminateContractData;

public final class TerminateContractDataType extends TypeToken<TerminateContractData> {
}
