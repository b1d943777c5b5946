/*
 * Gson TypeToken subclass capturing TerminateContractCancelData as its type argument, past
 * erasure.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.TerminateContractCancelData;

public final class TerminateContractCancelDataType extends TypeToken<TerminateContractCancelData> {
}
