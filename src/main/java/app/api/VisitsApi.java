/*
 * Declares the visit calls: listing months, listing visits filtered by year, month, query and
 * types, reading one visit and its questions, and sending a question with attachment ids. Each
 * method takes a continuation typed with its result and returns Object. VisitsApiDefaults can null
 * out year and month before delegating.
 */
package app.api;

import java.util.Collection;
import java.util.Set;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.domain.models.MonthsData;
import ru.fenrania.jaldenia.domain.models.QuestionsData;
import ru.fenrania.jaldenia.domain.models.VisitData;
import ru.fenrania.jaldenia.domain.models.VisitsData;

import kotlin.Unit;

public interface VisitsApi {

    Object getMonths(Continuation<? super MonthsData> $completion);

    Object getVisits(Integer year, Integer month, String query, Set<String> types, Continuation<? super VisitsData> $completion);

    Object getVisit2(long visitId, Continuation<? super VisitData> $completion);

    Object sendQuestion(Collection<Long> attachmentIds, String text, int kind, long visitId, Long questionId, Continuation<? super Unit> $completion);

    Object getQuestions(long visitId, Continuation<? super QuestionsData> $completion);

    final class VisitsApiDefaults {
        /**
         * Bit 1 sends a null year and bit 2 a null month, so mask 3 clears both. Mask 2 keeps the
         * year that was passed and clears only the month.
         */
        public static Object getVisits(VisitsApi api, Integer year, Integer month, String query, Set types, Continuation continuation, int mask, Object marker) {

            if ((mask & 1) != 0) year = null;
            if ((mask & 2) != 0) month = null;

            // query and types are passed on as given.
            return api.getVisits(year, month, query, types, continuation);
        }
    }
}
