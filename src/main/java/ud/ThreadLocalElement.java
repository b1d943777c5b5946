/*
 * A coroutine context element that binds a ThreadLocal to a fixed value on the thread running the
 * coroutine. updateThreadContext saves the thread's current value and installs this one. The old
 * value it returns must be passed back to restoreThreadContext, which puts it back. Its key wraps
 * the ThreadLocal, so get and minusKey match any key built for the same ThreadLocal.
 */
package ud;

import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;
import coroutine.context.Intrinsics;
import eventloop.ThreadContextElement;
import functions.BinaryFunction;

public final class ThreadLocalElement<T> implements ThreadContextElement<T> {
    public final ThreadLocal<T> threadLocal;
    public final T value;
    public final ThreadLocalKey key;

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // As a single-element context, it returns itself only for its own key and null for any
        // other.
        return Intrinsics.areEqual(this.key, key) ? (E) this : null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing its own key leaves an empty context; any other key leaves this element
        // unchanged.
        return Intrinsics.areEqual(this.key, key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreadLocal(value=");
        sb.append(this.value);
        sb.append(", threadLocal = ");
        sb.append(this.threadLocal);
        sb.append(')');
        return sb.toString();
    }

    public ThreadLocalElement(T t, ThreadLocal<T> threadLocal) {
        this.value = t;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final T updateThreadContext(CoroutineContext coroutineContext) {
        // Saves the current value before overwriting so restoreThreadContext can reinstate it,
        // even when it is null.
        T t = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return t;
    }

    @Override
    public final <R> R fold(R r, BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> binaryFunction) {
        Intrinsics.checkNotNullParameter(binaryFunction, "operation");
        // Folding a single element applies the operation exactly once, with the initial value and
        // this element.
        return binaryFunction.invoke(r, this);
    }

    @Override
    public final void restoreThreadContext(Object obj) {
        this.threadLocal.set((T) obj);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }
}
