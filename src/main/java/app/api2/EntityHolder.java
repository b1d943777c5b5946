package app.api2;

import scope.Scope;

/**
 * Implementations expose one Scope through getEntity.
 */
public interface EntityHolder {
    Scope getEntity();
}
