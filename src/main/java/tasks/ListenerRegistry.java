/*
 * Registers an EncodedAnnotation listener, either alone or together with an Executor.
 */
package tasks;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(EncodedAnnotation encodedAnnotation);

    void addListenerOn(Executor executor, EncodedAnnotation encodedAnnotation);
}
