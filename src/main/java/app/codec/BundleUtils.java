/*
 * Static helpers shared across the app, plus one ValueProvider implementation. bundleOf turns
 * key/value pairs into an Android Bundle by inspecting each value's runtime type.
 * resumeCancellableWith resumes a coroutine continuation in one of three ways: through its
 * dispatcher, by queueing on the thread-local event loop, or inline on the current thread. The
 * other methods build identity strings, check arguments, compute Set equality and hashing, perform
 * bulk removal, map a Status to an exception, detect media content URIs and tag a view with its
 * lifecycle owner.
 */
package app.codec;

import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.Status;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.analytics.FeatureFlagHolder;
import app.api.ApiStatusException;
import app.api.ResolvableStatusException;
import app.bundle.BinderBundleHelper;
import app.bundle.SizeBundleHelper;
import app.camera.ImageReaderWrapper;
import app.capture.AndroidImageReaderWrapper;
import app.collect.CountedCollection;
import app.dispatch.DispatchedContinuation;
import app.dispatch.SymbolMarker;
import app.dispatch.ThreadContextUtils;
import app.eventloop.CancellableResult;
import app.eventloop.EventLoop;
import app.eventloop.Job;
import app.eventloop.ThreadLocalEventLoop;
import app.eventloop.UndispatchedCoroutine;
import app.eventloop.UndispatchedSupport;
import app.functions.Function1;
import app.measurement.ConfigSupplier;
import app.measurement.ConfigSuppliers;
import app.measurement.StateUtils;
import app.measurement.ValueProvider;
import app.results.ResultUtils;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.fdocmob.R;

public class BundleUtils implements ValueProvider {
    public static LogTransportFactory cachedInstance;

    /**
     * Shared instance, so callers can use this class as a ValueProvider without constructing one.
     */
    public static final BundleUtils INSTANCE = new BundleUtils();

    public static final SymbolMarker UNDEFINED_MARKER = new SymbolMarker("UNDEFINED");

    public static final SymbolMarker REUSABLE_CLAIMED_MARKER = new SymbolMarker("REUSABLE_CLAIMED");

    /**
     * Creates a Bundle sized to pairs.length and writes each pair under its first component, which
     * must be a String or the cast throws ClassCastException. The put method is chosen by the
     * second component's runtime type: for example, ("count", 3) goes through putInt. A repeated
     * key keeps the value of its last pair, because later puts overwrite earlier ones.
     */
    public static final Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String a = (String) pair.getFirst();
            Object b = pair.getSecond();
            // A null value has no type to dispatch on, so it is stored through putString with null
            // and the key is still present in the Bundle.
            if (b == null) {
                bundle.putString(a, null);
            } else if (b instanceof Boolean) {
                bundle.putBoolean(a, ((Boolean) b).booleanValue());
            } else if (b instanceof Byte) {
                bundle.putByte(a, ((Number) b).byteValue());
            } else if (b instanceof Character) {
                bundle.putChar(a, ((Character) b).charValue());
            } else if (b instanceof Double) {
                bundle.putDouble(a, ((Number) b).doubleValue());
            } else if (b instanceof Float) {
                bundle.putFloat(a, ((Number) b).floatValue());
            } else if (b instanceof Integer) {
                bundle.putInt(a, ((Number) b).intValue());
            } else if (b instanceof Long) {
                bundle.putLong(a, ((Number) b).longValue());
            } else if (b instanceof Short) {
                bundle.putShort(a, ((Number) b).shortValue());
            } else if (b instanceof Bundle) {
                bundle.putBundle(a, (Bundle) b);
            } else if (b instanceof CharSequence) {
                bundle.putCharSequence(a, (CharSequence) b);
            } else if (b instanceof Parcelable) {
                bundle.putParcelable(a, (Parcelable) b);
            } else if (b instanceof boolean[]) {
                bundle.putBooleanArray(a, (boolean[]) b);
            } else if (b instanceof byte[]) {
                bundle.putByteArray(a, (byte[]) b);
            } else if (b instanceof char[]) {
                bundle.putCharArray(a, (char[]) b);
            } else if (b instanceof double[]) {
                bundle.putDoubleArray(a, (double[]) b);
            } else if (b instanceof float[]) {
                bundle.putFloatArray(a, (float[]) b);
            } else if (b instanceof int[]) {
                bundle.putIntArray(a, (int[]) b);
            } else if (b instanceof long[]) {
                bundle.putLongArray(a, (long[]) b);
            } else if (b instanceof short[]) {
                bundle.putShortArray(a, (short[]) b);
            } else if (b instanceof Object[]) {
                Class componentType = b.getClass().getComponentType();
                Intrinsics.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(a, (Parcelable[]) b);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(a, (String[]) b);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(a, (CharSequence[]) b);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(a, (Serializable) b);
                } else {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + a + '\"');
                }
            } else if (b instanceof Serializable) {
                bundle.putSerializable(a, (Serializable) b);
            } else if (b instanceof IBinder) {
                BinderBundleHelper.putBinder(bundle, a, (IBinder) b);
            } else if (b instanceof Size) {
                SizeBundleHelper.putSize(bundle, a, (Size) b);
            } else if (!(b instanceof SizeF)) {
                String canonicalName2 = b.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + a + '\"');
            } else {
                SizeBundleHelper.putSizeF(bundle, a, (SizeF) b);
            }
        }
        return bundle;
    }

    /**
     * Any continuation that is not a DispatchedContinuation is resumed directly on the calling
     * thread. For a DispatchedContinuation, result and onCancellation are first combined into a
     * state by StateUtils.toState. That state is used both when dispatching and when the job is
     * found cancelled.
     */
    public static final void resumeCancellableWith(Continuation continuation, Object result, Function1 onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Object state = StateUtils.toState(result, onCancellation);
            // When the dispatcher wants to run elsewhere, the state and resumeMode 1 are set on
            // the DispatchedContinuation before it is passed to dispatch as the task.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                ThreadLocalEventLoop loopHolder = ThreadLocalEventLoop.INSTANCE;
                EventLoop eventLoop = ThreadLocalEventLoop.current();
                // If the current thread's event loop already has unconfined users, this resume is
                // queued on that loop instead of running inside the current call stack.
                if (eventLoop.hasUnconfinedUsers()) {
                    dispatched.state = state;
                    dispatched.resumeMode = 1;
                    eventLoop.enqueue(dispatched);
                } else {
                    // Marks the loop as used by an unconfined caller for the whole inline resume.
                    // Every exit path calls decrementUseCount(true) to balance it, including a
                    // rethrow from handleFatalException.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = dispatched.getContext().get(Job.Key.INSTANCE);
                        boolean cancelled;
                        // A Job in the context that is no longer active cancels the resume. The
                        // CancellableResult callback, if any, receives the cancellation exception
                        // first. The continuation is then resumed with a failure built from that
                        // same exception instead of result.
                        if (job != null && !job.isActive()) {
                            CancellationException cancellation = job.getCancellationException();
                            if (state instanceof CancellableResult) {
                                ((CancellableResult) state).onCancellation.invoke(cancellation);
                            }
                            dispatched.resumeWith(ResultUtils.createFailure(cancellation));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }
                        if (!cancelled) {
                            Continuation inner = dispatched.continuation;
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = inner.getContext();
                            // The coroutine's thread-context elements are installed around the
                            // inner resume. Only when the old value differs from
                            // NO_THREAD_ELEMENTS is an UndispatchedCoroutine looked up, and it may
                            // then veto the restore.
                            Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine undispatched;
                            if (oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS) {
                                undispatched = UndispatchedSupport.updateUndispatchedCompletion(inner, context, oldValue);
                            } else {
                                undispatched = null;
                            }
                            try {
                                dispatched.continuation.resumeWith(result);
                            } finally {
                                // The previous thread context is restored unless an
                                // UndispatchedCoroutine exists and its clearThreadContext returns
                                // false.
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Runs queued tasks until runNextTask returns false, before the use count
                        // is released.
                        while (eventLoop.runNextTask()) {}
                    } catch (Throwable th) {
                        try {
                            dispatched.handleFatalException(th, null);
                        } catch (Throwable th2) {
                            eventLoop.decrementUseCount(true);
                            throw th2;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Appends the simple class name, an opening brace and the identity hash in hex, such as
     * "Foo{2a", or just "null" for a null object. No closing brace is appended by this method.
     */
    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        String simpleName;
        if (obj == null) {
            simpleName = "null";
        } else {
            String simpleName2 = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the binary name is used instead and
            // cut after its last '.' (char 46). For example, "a.b.Outer$1" becomes "Outer$1"; a
            // name with no dot is kept whole.
            if (simpleName2.length() <= 0) {
                simpleName2 = obj.getClass().getName();
                int lastIndexOf = simpleName2.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName2 = simpleName2.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName2);
            sb.append('{');
            simpleName = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(simpleName);
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Returns its argument unchanged so it can be used inline. A null argument raises
     * NullPointerException with a fixed message.
     */
    public static Object checkNotNull(Object t) {
        Objects.requireNonNull(t, "Argument must not be null");
        return t;
    }

    /**
     * Wraps a new platform ImageReader, configured with the given size, pixel format and limit on
     * simultaneously acquired images, in the app's ImageReaderWrapper type.
     */
    public static ImageReaderWrapper newImageReader(int width, int height, int format, int maxImages) {
        return new AndroidImageReaderWrapper(ImageReader.newInstance(width, height, format, maxImages));
    }

    /**
     * A Status that carries a resolution yields the ResolvableStatusException subtype, so callers
     * can tell the two cases apart by type. Every other Status yields a plain ApiStatusException.
     */
    public static ApiStatusException fromStatus(Status status) {
        if (status.hasResolution()) {
            return new ResolvableStatusException(status);
        }
        return new ApiStatusException(status);
    }

    /**
     * True only for content-scheme URIs whose authority is exactly "media". A null URI, any other
     * scheme or any other authority gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Stores the owner as a view tag keyed by R.id.view_tree_lifecycle_owner; passing null clears
     * that tag.
     */
    public static void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    // Maps a zero-based index to its one-based value; unknown indices fall back to 1.
    public static int valueForIndex(int index) {
        // A candidate v matches when v - 1 equals index. Index 2 therefore returns 3 on the third
        // pass, while index 5 or -1 matches none and reaches the fallback.
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Sums element hash codes, counting null as 0, with int overflow wrapping. This follows the
     * Set.hashCode contract, so the set {1, 2} hashes to 3.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Two sets are equal when they have the same size and set contains every element of the
     * argument. If containsAll throws NullPointerException or ClassCastException, as some sets do
     * for null or incomparable elements, the result is false.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
                if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {}
        }
        return false;
    }

    /**
     * Removes every element of collection from set and reports whether set changed. A null
     * collection throws NullPointerException. A CountedCollection is first replaced by its
     * distinctElements() before the size comparison and removal.
     */
    public static boolean removeAll(Set set, Collection collection) {
        Objects.requireNonNull(collection);
        if (collection instanceof CountedCollection) {
            collection = ((CountedCollection) collection).distinctElements();
        }
        boolean isSet = collection instanceof Set;
        boolean changed = false;
        // Iterate over the smaller side when the argument is a larger set.
        if (isSet && collection.size() > set.size()) {
            // For example, removing a 10-element set from a 3-element set costs 3 contains calls
            // here instead of 10 remove calls. This path depends on the set's iterator supporting
            // remove.
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        // A non-Set argument always takes this path whatever its size, with one remove call per
        // element; changed becomes true if any call removes something.
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }

    @Override
    public Object getValue() {
        ConfigSupplier supplier = ConfigSuppliers.current;
        return FeatureFlagHolder.INSTANCE.get().currentValue();
    }
}
