package app.di4;

import app.database.migrations.UserDatabaseProvider;
import com.google.gson.Gson;
import repository.TaxDeductionsRoomRepository;

/**
 * Single-instance factory for TaxDeductionsRoomRepository built on the user database provider and
 * Gson.
 */
public final class ApiClientDefinition extends gd.m_2 implements fd.p_2 {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The two dependencies are resolved in constructor order; both must be registered in the
        // scope or resolution fails.
        return new TaxDeductionsRoomRepository((UserDatabaseProvider) scope.a(gd.t_2.a(UserDatabaseProvider.class), null, null),
                (Gson) scope.a(gd.t_2.a(Gson.class), null, null));
    }
}
