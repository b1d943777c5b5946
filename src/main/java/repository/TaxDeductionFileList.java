/*
 * Gson TypeToken subclass that keeps List<? extends TaxDeductionFile> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.TaxDeductionFile;

public final class TaxDeductionFileList extends TypeToken<List<? extends TaxDeductionFile>> {
}
