package repository;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.TaxDeductionData;

/**
 * Second token for TaxDeductionData; same captured type as TaxDeductionDataType.
 */
public final class TaxDeductionDataTypeAlt extends TypeTokenBase<TaxDeductionData> {
}
