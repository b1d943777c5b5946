/*
 * Holds the agreement API and forwards item requests to its getItems call, with optional filter
 * arguments dropped according to a bit mask.
 */
package app.interactors;

import app.api.AgreementApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ItemsRepositoryHolder {
    public final AgreementApi repository;

    public ItemsRepositoryHolder(AgreementApi repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    // Биты defaultsMask подставляют null вместо необязательных аргументов.
    public static Object fetchItems$default(ItemsRepositoryHolder itemsRepositoryHolder, Set set, Integer firstNumber, Integer secondNumber, Continuation continuation, int defaultsMask) {
        // The first getItems argument is always null, whatever the mask. For example, mask 6 nulls
        // the set and firstNumber but still passes secondNumber.
        return itemsRepositoryHolder.repository.getItems(null, (defaultsMask & 2) != 0 ? null : set, (defaultsMask & 4) != 0 ? null : firstNumber, (defaultsMask & 8) != 0 ? null : secondNumber, continuation);
    }
}
