/*
 * Builds a registry of dependency-injection scopes around one Koin instance. The constructor
 * creates the root scope and records it twice: its qualifier goes into scopes and the scope itself
 * goes into scopesById under its id. The registry therefore never starts empty.
 */
package app.di;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Хранит сведения о скоупах
 */
public final class ScopeRegistry {
    public static final Companion Companion = new Companion();

    /**
     * Квалификатор корневого скоупа
     */
    public static final StringQualifier ROOT = new StringQualifier("_root_");
    /**
     * Second name for ROOT that points to the same qualifier object.
     */
    public static final StringQualifier rootScopeQualifier = ROOT;
    public final Koin koin;
    /**
     * Qualifiers of the registered scopes. It starts with exactly one entry, the root qualifier.
     */
    public final HashSet<Qualifier> scopes = new HashSet<>();
    /**
     * Raw map from scope id to scope. The constructor fills it with the root scope under the id
     * "_root_".
     */
    public final ConcurrentHashMap scopesById;
    public final Scope rootScope;

    /**
     * Создает реестр с корневым скоупом
     *
     * @param _koin  - экземпляр Koin
     */
    public ScopeRegistry(@NotNull final Koin _koin) {
        super();
        this.koin = _koin;
        this.scopesById = new ConcurrentHashMap<>();
        this.rootScope = new Scope(ROOT, "_root_", true, _koin);
        // Registers the root in both collections, so it can be found by qualifier and by id as
        // soon as the constructor returns.
        scopes.add(rootScope.getScopeQualifier());
        scopesById.put(rootScope.getId(), rootScope);
    }

    public static final class Companion {
    }
}
