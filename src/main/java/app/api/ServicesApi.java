/*
 * Declares the service catalogue calls: fetching services by id, listing promotions and service
 * groups, searching services by a query string, and setting a promotion under a code. Each method
 * takes a continuation typed with its result and returns Object; setPromotion yields only Unit.
 */
package app.api;

import kotlin.coroutines.Continuation;

import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.PromotionsData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupsData;
import ru.fenrania.jaldenia.domain.models.ServicesData;

import kotlin.Unit;

public interface ServicesApi {

    Object getService(long serviceId, Continuation<? super ServicesData> $completion);

    Object getPromotions(Continuation<? super PromotionsData> $completion);

    Object getServiceGroups(Continuation<? super ServiceGroupsData> $completion);

    Object searchServices(String query, Continuation<? super ServicesData> $completion);

    Object setPromotion(String code, PromotionData promotion, Continuation<? super Unit> $completion);

}
