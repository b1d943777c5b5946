/*
 * Lets an object hand out the Koin Scope it holds through getEntity.
 */
package app.api2;

import org.koin.core.scope.Scope;

public interface EntityHolder {
    Scope getEntity();
}
