/*
 * Sets up a script environment: a root context over a shared ValueRegistry, a child context
 * derived from it, and an ApiRegistry. The root context gets require, backed by that registry, and
 * a runtime.counter starting at 0; internal.platform is registered as a PlatformApi factory that
 * runs on require.
 */
package app.analytics;

public final class ScriptRuntime {
    public final scope.ValueRegistry registry = new scope.ValueRegistry();
    public final androidx.fragment.app.g0_2 rootContext = new androidx.fragment.app.g0_2(null, registry);
    public final androidx.fragment.app.g0_2 childContext = rootContext.l();
    public final ApiRegistry apiProviders = new ApiRegistry();

    public ScriptRuntime() {
        rootContext.q("require", new RequireFunction(apiProviders));
        apiProviders.register("internal.platform", PlatformApi::new);
        rootContext.q("runtime.counter", new NumberValue(0.0));
    }

    public final BelroLorView execute(androidx.fragment.app.g0_2 ctx, Statement... statements) {
        BelroLorView r = BelroLorView.UNDEFINED;

        for (Statement stmt : statements) {
            // Converts each statement in turn and returns only the last result, resolving function
            // and reference values against ctx; an empty statement list returns UNDEFINED.
            r = ValueConverter.convert(stmt);

            ArgumentUtils.setContext(rootContext);

            if (r instanceof FunctionValue || r instanceof ReferenceValue) {
                r = registry.resolve(ctx, r);
            }
        }

        return r;
    }
}
