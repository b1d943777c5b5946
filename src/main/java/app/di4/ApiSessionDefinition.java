package app.di4;

import app.database.migrations.UserDatabaseProvider;
import com.google.gson.Gson;
import repository.AnalyzesResultCopyRepository;

/**
 * Single-instance factory for AnalyzesResultCopyRepository built on the user database provider and
 * Gson.
 */
public final class ApiSessionDefinition extends gd.m_2 implements fd.p_2 {
    public static final ApiSessionDefinition INSTANCE = new ApiSessionDefinition();

    public ApiSessionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // Both dependencies come from the scope, so the Gson instance is shared with the other
        // Room repositories.
        return new AnalyzesResultCopyRepository((UserDatabaseProvider) scope.a(gd.t_2.a(UserDatabaseProvider.class), null, null),
                (Gson) scope.a(gd.t_2.a(Gson.class), null, null));
    }
}
