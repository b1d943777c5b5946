/*
 * Context key that identifies a ThreadLocalElement by its ThreadLocal. Two keys are equal when
 * their ThreadLocals are equal, so elements built for the same ThreadLocal have equal keys, and
 * the hash is the ThreadLocal's own hash.
 */
package ud;

import coroutine.CoroutineContext;
import coroutine.context.Intrinsics;

public final class ThreadLocalKey implements CoroutineContext.Key<ThreadLocalElement<?>> {
    public final ThreadLocal<?> threadLocal;

    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreadLocalKey(threadLocal=");
        sb.append(this.threadLocal);
        sb.append(')');
        return sb.toString();
    }

    public ThreadLocalKey(ThreadLocal<?> threadLocal2) {
        this.threadLocal = threadLocal2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadLocalKey = (ThreadLocalKey) obj;
        if (!Intrinsics.areEqual(this.threadLocal, threadLocalKey.threadLocal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.threadLocal.hashCode();
    }
}
