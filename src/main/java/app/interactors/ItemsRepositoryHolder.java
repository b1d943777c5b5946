package app.interactors;

import api.ItemsRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ItemsRepositoryHolder {
    public final ItemsRepository repository;

    public ItemsRepositoryHolder(ItemsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    // Биты defaultsMask подставляют null вместо необязательных аргументов.
    public static Object fetchItems$default(ItemsRepositoryHolder itemsRepositoryHolder, Set set, Integer firstNumber, Integer secondNumber, Continuation continuation, int defaultsMask) {
        return itemsRepositoryHolder.repository.fetchItems(null, (defaultsMask & 2) != 0 ? null : set, (defaultsMask & 4) != 0 ? null : firstNumber, (defaultsMask & 8) != 0 ? null : secondNumber, continuation);
    }
}
