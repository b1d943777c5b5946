// Stands in for ML Kit's MultiFlavorDetectorCreator (com.google.mlkit:vision-common, not served on
// Maven Central): picks, for a detector's options class, the creator registered with the highest
// priority.
package com.google.mlkit.vision.common.internal;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MultiFlavorDetectorCreator {
    private final Map<Class<?>, Registration> registrations = new HashMap<>();

    public MultiFlavorDetectorCreator(Set<Registration> registrations) {
        for (Registration registration : registrations) {
            Registration current = this.registrations.get(registration.optionsClass);
            if (current == null || registration.priority > current.priority) {
                this.registrations.put(registration.optionsClass, registration);
            }
        }
    }

    /** The creator registered for these options' class; an unknown class is an error. */
    public Object getDetectorCreator(Object options) {
        Registration registration = registrations.get(options.getClass());
        if (registration == null) {
            throw new IllegalStateException("No detector creator registered for " + options.getClass());
        }
        return registration.creatorProvider.get();
    }

    public static class Registration {
        private final Class<?> optionsClass;
        private final Provider<?> creatorProvider;
        private final int priority;

        public Registration(Class<?> optionsClass, Provider<?> creatorProvider, int priority) {
            this.optionsClass = optionsClass;
            this.creatorProvider = creatorProvider;
            this.priority = priority;
        }

        public Registration(Class<?> optionsClass, Provider<?> creatorProvider) {
            this(optionsClass, creatorProvider, 100);
        }
    }
}
