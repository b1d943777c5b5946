/*
 * Script require(name): evaluates the argument to a name and returns the cached implementation if
 * there is one, otherwise builds one from the ApiRegistry callable for that name. Only
 * ReplaceUsersBlock results are cached, so a later require of the same name returns the same
 * object; an unknown name gives UNDEFINED and is looked up again on every call.
 */
package app.analytics;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ReplaceUsersBlock {
    public final HashMap<String, ReplaceUsersBlock> cache = new HashMap<>();
    public final ApiRegistry provider;

    public RequireFunction(ApiRegistry provider) {
        super("require");
        this.provider = provider;
    }

    @Override
    public final BelroLorView call(androidx.fragment.app.g0_2 context, List<BelroLorView> args) {
        BelroLorView impl;

        ArgumentUtils.requireArgs("require", 1, args);
        String name = context.m(args.get(0)).asString();

        if (cache.containsKey(name)) {
            return cache.get(name);
        }

        ApiRegistry registry = provider;
        if (registry.callables.containsKey(name)) {
            Callable<? extends BelroLorView> supplier = (Callable<? extends BelroLorView>) registry.callables.get(name);
            try {
                impl = supplier.call();
            } catch (Exception e) {
                // Any failure of the factory becomes an IllegalStateException naming the API.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(name)));
            }
        } else {
            impl = BelroLorView.UNDEFINED;
        }

        if (impl instanceof ReplaceUsersBlock) {
            cache.put(name, (ReplaceUsersBlock) impl);
        }

        return impl;
    }
}
