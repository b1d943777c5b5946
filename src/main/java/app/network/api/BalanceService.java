package app.network.api;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import ru.fenrania.jaldenia.data.net.models.CreateReceiptAnalyzesRequest;
import ru.fenrania.jaldenia.data.net.models.CreateReceiptContractRequest;
import ru.fenrania.jaldenia.data.net.models.CreateReceiptCourseRequest;
import ru.fenrania.jaldenia.data.net.models.CreateReceiptDebtRequest;
import ru.fenrania.jaldenia.data.net.models.CreateReceiptEstimateRequest;
import ru.fenrania.jaldenia.domain.models.ProductsData;
import ru.fenrania.jaldenia.domain.models.CreateReceiptData;

/**
 * Retrofit interface for the balance screen and the receipts that pay its items.
 */
public interface BalanceService {

    @GET("balance/")
    Object getProducts(Continuation<? super ProductsData> continuation);

    @POST("balance/receipt/debt/")
    Object createDebtReceipt(@Body CreateReceiptDebtRequest request, Continuation<? super CreateReceiptData> continuation);

    @POST("balance/receipt/analyzes/")
    Object createAnalyzesReceipt(@Body CreateReceiptAnalyzesRequest request, Continuation<? super CreateReceiptData> continuation);

    @POST("balance/receipt/course/")
    Object createCourseReceipt(@Body CreateReceiptCourseRequest request, Continuation<? super CreateReceiptData> continuation);

    @POST("balance/receipt/contract/")
    Object createContractReceipt(@Body CreateReceiptContractRequest request, Continuation<? super CreateReceiptData> continuation);

    @POST("balance/receipt/estimate/")
    Object createEstimateReceipt(@Body CreateReceiptEstimateRequest request, Continuation<? super CreateReceiptData> continuation);
}
