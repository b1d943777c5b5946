/*
 * Keeps keyed subscribers in insertion order and calls them in turn when the event itself is
 * invoked as a Function1.
 */
package listeners;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An event of T: each subscriber is kept under its own key (subscribing again under the same key
 * replaces it), and every invoke calls all subscribers in the order they subscribed.
 * Written in Java so that the Java event classes (SectionTrackerBase, SectionCompletionTracker) can
 * extend it: a Kotlin override of invoke compiles to a void method javac can't take as
 * Function1.invoke.
 */
public class AuthUiRequestListener<T> implements Function1<T, Unit> {
    // Any result is accepted (and ignored), so the Java lambdas of the screens subscribe as they are.
    private final LinkedHashMap<String, Function1<T, ?>> subscribers = new LinkedHashMap<>();

    public final void subscribe(String key, Function1<? super T, ?> action) {
        // A replaced key keeps its first position, since LinkedHashMap keeps insertion order when
        // a key is put again. For example, subscribing a, then b, then a again calls the new a
        // before b.
        subscribers.put(key, (Function1<T, ?>) action);
    }

    public final void unsubscribe(String key) {
        subscribers.remove(key);
    }

    @Override
    public Unit invoke(T value) {
        // A copy, so a subscriber may unsubscribe while being called.
        for (Function1<T, ?> subscriber : new ArrayList<>(subscribers.values())) {
            // An exception from one subscriber ends the loop, so the subscribers after it miss
            // that value.
            subscriber.invoke(value);
        }
        // Returning Unit makes the event usable wherever a Kotlin (T) -> Unit is expected,
        // including as a subscriber of another event.
        return Unit.INSTANCE;
    }
}
