/*
 * Gson TypeToken subclass keeping List<? extends ReferralData> past erasure.
 */
package repository;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ru.fenrania.jaldenia.domain.models.ReferralData;

public final class ReferralDataList extends TypeToken<List<? extends ReferralData>> {
}
