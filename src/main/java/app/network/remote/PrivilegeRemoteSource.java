/*
 * Loads privilege data (by card, by service ids or as lists) and activates promo codes through a
 * PrivilegeService proxy created on first use. Request bodies are built here. Card calls wrap pdId
 * in VelviRelRequest, service lookups join ids with commas, and promo activation turns the
 * birthday into a date string.
 */
package app.network.remote;

import app.api.PrivilegeDataSource;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import app.network.api.PrivilegeService;
import retrofit2.Retrofit;
import ru.fenrania.jaldenia.data.net.models.VelviRelRequest;
import ru.fenrania.jaldenia.data.net.models.PrivilegePromoRequest;
import ru.fenrania.jaldenia.data.net.models.PrivilegeServicesRequest;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;

public final class PrivilegeRemoteSource implements PrivilegeDataSource {

    /**
     * The Lazy initializer reads this field. It must be set before the first service() call, and
     * the constructor assigns it before building the Lazy.
     */
    public final Retrofit serviceCreator;
    public final Lazy<PrivilegeService> serviceLazy;

    public PrivilegeRemoteSource(final Retrofit retrofit) {
        this.serviceCreator = retrofit;
        // The anonymous Function0 captures this instance and calls create only on the first
        // getValue. Later calls reuse that proxy.
        this.serviceLazy = LazyKt.lazy(new Function0<PrivilegeService>() {
            @Override
            public PrivilegeService invoke() {
                return serviceCreator.create(PrivilegeService.class);
            }
        });
    }

    @Override
    public final Object fetchPrivileges(Continuation<? super PrivilegesData> $completion) {
        return service().fetchPrivileges($completion);
    }

    @Override
    public final Object fetchPrivilegesList(Continuation<? super PrivilegesData> $completion) {
        return service().fetchPrivilegesList($completion);
    }

    @Override
    public final Object fetchByCard(final long pdId, Continuation<? super PrivilegesData> $completion) {
        // The card id is sent in a VelviRelRequest body. The details and summary calls use
        // the same body.
        return service().fetchByCard(new VelviRelRequest(pdId), $completion);
    }

    @Override
    public final Object fetchByCardDetails(final long pdId, Continuation<? super PrivilegesData> $completion) {
        return service().fetchByCardDetails(new VelviRelRequest(pdId), $completion);
    }

    /**
     * The ids are joined with commas in list order, so [4, 12, 4] becomes "4,12,4" and an empty
     * list becomes an empty string. The result is sent in a PrivilegeServicesRequest.
     */
    @Override
    public final Object fetchByServices(final List<Long> serviceIds, Continuation<? super PrivilegesData> $completion) {
        String ids = CollectionsKt.joinToString(serviceIds, ",", "", "", -1, "", null);
        return service().fetchByServices(new PrivilegeServicesRequest(ids), $completion);
    }

    @Override
    public final Object fetchByCardSummary(final long pdId, Continuation<? super PrivilegesData> $completion) {
        return service().fetchByCardSummary(new VelviRelRequest(pdId), $completion);
    }

    @Override
    public final Object activatePromo(final long pdId,
                                      final String enterpriseCode,
                                      final Calendar birthday,
                                      final String promocode,
                                      Continuation<? super PrivilegesData> $completion) {
        // A new formatter is made on each call, so the formatter instance is never shared between
        // calls. Digits are always ASCII, whatever the default locale.
        final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        final PrivilegeService service = service();
        // Only the instant in milliseconds is passed, so the date is read in the formatter's
        // default time zone, not the Calendar's own zone. The yyyy-MM-dd pattern gives a
        // four-digit year and a zero-padded month and day. A null birthday throws here, after
        // service() has already been resolved.
        final String birthdayString = serverDateFormat.format(birthday.getTimeInMillis());
        return service.activatePromo(new PrivilegePromoRequest(pdId, enterpriseCode, birthdayString, promocode), $completion);
    }

    public final PrivilegeService service() {
        return serviceLazy.getValue();
    }

}
