/*
 * Extends the KoinComponent contract with getScope, which returns an a_2.
 */
package di;

import df.a_2;

public interface KoinScopeComponent extends KoinComponent {
    a_2 getScope();
}
