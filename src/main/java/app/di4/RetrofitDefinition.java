/*
 * Builds a Retrofit instance: it resolves host storage and several collaborators from the scope,
 * fills twelve interceptor slots in a fixed order, configures an OkHttpClient with sixty-second
 * timeouts, takes the base URL from storage or a default it then saves, checks that URL, and
 * attaches a Gson converter.
 */
package app.di4;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import app.interactors.HostResolver;
import app.interactors.SystemInteractor;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import interceptors.CommonHeadersInterceptor;
import network.gson.GsonConverterFactory;
import network.retrofit.AuthInterceptor;
import network.retrofit.ErrorInterceptor;
import network.retrofit.LoggingInterceptor;
import network.retrofit.NetworkConnectivityInterceptor;
import network.retrofit.NetworkLogWriterInterceptor;
import network.retrofit.RetryInterceptor;
import network.retrofit.TokenRefreshInterceptor;
import options.RequestOptions;
import org.koin.core.parameter.ParametersHolder;
import repository.DeviceInfoRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.storage.HostStorageRepository;
import retrofit2.Retrofit;

public final class RetrofitDefinition extends Lambda implements Function2 {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        HostStorageRepository hostStorageRepository = (HostStorageRepository) single.get(Reflection.getOrCreateKotlinClass(HostStorageRepository.class), null, null);

        // The array size, the slots filled below and the length given to Arrays.copyOf must agree;
        // a shorter copy length would drop the trailing entries.
        Interceptor[] array = new Interceptor[12];
        // Slots are added in index order, which is also the order OkHttp runs application
        // interceptors, so moving an entry changes which ones see the request first.
        array[0] = new NetworkConnectivityInterceptor((Application) single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
        // SystemInteractor is looked up anew for each interceptor that needs it; every lookup uses
        // the same unqualified key.
        array[1] = new AuthInterceptor((SystemInteractor) single.get(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null));
        array[2] = new TokenRefreshInterceptor((SystemInteractor) single.get(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null),
                (HostResolver) single.get(Reflection.getOrCreateKotlinClass(HostResolver.class), null, null));
        array[3] = new CommonHeadersInterceptor();
        array[4] = new RetryInterceptor(1);
        array[5] = new ErrorInterceptor((SystemInteractor) single.get(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null));
        array[6] = new CommonHeadersInterceptor((SystemInteractor) single.get(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null));
        array[7] = new RetryInterceptor(0);
        array[8] = new LoggingInterceptor();
        array[9] = new CommonHeadersInterceptor((DeviceInfoRepository) single.get(Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class), null, null));
        array[10] = new NetworkLogWriterInterceptor((SystemInteractor) single.get(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null));
        // RequestOptions sits in the Interceptor array, so it is added to the client like the
        // others, with maxRetries set before insertion.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.maxRetries = 4;
        array[11] = requestOptions;

        Intrinsics.checkNotNullParameter(hostStorageRepository, "currentHostStorageRepository");
        Interceptor[] interceptors = Arrays.copyOf(array, 12);
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);

        for (Interceptor interceptor : interceptors) {
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            // interceptors() exposes the builder's mutable list, so each add registers the entry
            // in loop order.
            clientBuilder.interceptors().add(interceptor);
        }

        // Falls back to the default host and stores it when none is saved yet
        String baseUrl = hostStorageRepository.get();
        // Only null selects the default; any non-null stored value is passed on to HttpUrl.get as
        // it is.
        if (baseUrl == null) {
            // Saving the default before using it means later invocations read it back from storage
            // and skip this branch.
            hostStorageRepository.setHost("https://api.clinic-service.example/api/mobile/");
            baseUrl = "https://api.clinic-service.example/api/mobile/";
        }

        OkHttpClient httpClient = clientBuilder.build();
        // HttpUrl.get throws IllegalArgumentException for a string that is not a well-formed http
        // or https URL, so a bad stored host fails here.
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        List<String> pathSegments = httpUrl.pathSegments();
        // For a base ending in /api/mobile/ the segments are api, mobile and an empty last one, so
        // the check passes; ending in /api/mobile, the last is mobile and the exception is thrown.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        // This Gson is created here, not taken from the scope, so a Gson bound in the scope does
        // not shape this converter.
        Gson gson = new Gson();
        // Retrofit.Builder adds the built-in converters first and the optional-value converter last,
        // and the platform's default call adapters and callback executor.
        return new Retrofit.Builder().client(httpClient).baseUrl(httpUrl).addConverterFactory(new GsonConverterFactory(gson)).build();
    }
}
