package app.fenvivex;

import androidx.annotation.NonNull;

import r9.d_2;

/**
 * bind returns T, the implementing type, so calls chain without casts.
 */
public interface SelfBoundBinder<T extends SelfBoundBinder<T>> {
    @NonNull <U> T bind(@NonNull Class<U> eventClass, @NonNull d_2<? super U> eventEncoder);
}
