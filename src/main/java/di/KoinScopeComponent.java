package di;

import org.koin.core.scope.Scope;

/**
 * A Koin component that also exposes its own scope.
 */
public interface KoinScopeComponent extends KoinComponent {
    Scope getScope();
}
