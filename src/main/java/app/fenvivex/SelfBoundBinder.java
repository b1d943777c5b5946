/*
 * Declares a bind that pairs an event class with an ObjectEncoder and returns T, the implementing
 * type itself.
 */
package app.fenvivex;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;

public interface SelfBoundBinder<T extends SelfBoundBinder<T>> {
    @NonNull <U> T bind(@NonNull Class<U> eventClass, @NonNull ObjectEncoder<? super U> eventEncoder);
}
