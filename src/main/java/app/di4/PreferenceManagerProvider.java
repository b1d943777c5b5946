/*
 * Definition lambda that produces a UserDatabaseProvider. The constructor gets Context first and
 * CurrentPidStorage second, both looked up with no qualifier and no parameters.
 */
package app.di4;

import android.content.Context;
import app.database.migrations.UserDatabaseProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage.CurrentPidStorage;

/**
 * Builds UserDatabaseProvider from the Context and CurrentPidStorage bindings. The feedback
 * repository depends on this provider.
 */
public final class PreferenceManagerProvider extends Lambda implements Function2 {
    public static final PreferenceManagerProvider INSTANCE = new PreferenceManagerProvider();

    public PreferenceManagerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ApiRepositoryProvider fetches UserDatabaseProvider by this class key. A
        // FeedbackDocumentsRoomRepository can therefore only be built once Context and
        // CurrentPidStorage both resolve here; otherwise the failure propagates out of that outer
        // build.
        return new UserDatabaseProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CurrentPidStorage) scope.get(Reflection.getOrCreateKotlinClass(CurrentPidStorage.class), null, null));
    }
}
