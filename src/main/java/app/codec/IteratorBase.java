/*
 * Abstract base for list iterators that serve both java.util and the j$.util Iterator interface,
 * leaving hasNext, next and positioning to subclasses.
 */
package app.codec;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;
import java.util.ListIterator;

// Read-only list iterator: every mutating operation is rejected.
public abstract class IteratorBase implements ListIterator, Iterator, j$.util.Iterator {
    @Override
    @Deprecated
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void forEachRemaining(final Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    /**
     * The java.util Consumer is wrapped by Consumer$VivifiedWrapper.convert, so both
     * forEachRemaining overloads run through the same j$ default loop over this iterator.
     */
    @Override
    public final void forEachRemaining(final java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
