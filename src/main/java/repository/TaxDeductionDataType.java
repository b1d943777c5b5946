/*
 * Gson TypeToken subclass capturing TaxDeductionData as its type argument.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.TaxDeductionData;

public final class TaxDeductionDataType extends TypeToken<TaxDeductionData> {
}
