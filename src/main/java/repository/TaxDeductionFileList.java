package repository;

import java.util.List;

import token.TypeTokenBase;
import ru.fenrania.jaldenia.domain.models.TaxDeductionFile;

/**
 * Type token for a list of TaxDeductionFile, keeping the generic type past erasure.
 */
public final class TaxDeductionFileList extends TypeTokenBase<List<? extends TaxDeductionFile>> {
}
