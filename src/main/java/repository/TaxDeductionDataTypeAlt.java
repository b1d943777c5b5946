/*
 * Gson TypeToken with the same captured type as TaxDeductionDataType, TaxDeductionData.
 */
package repository;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.TaxDeductionData;

public final class TaxDeductionDataTypeAlt extends TypeToken<TaxDeductionData> {
}
