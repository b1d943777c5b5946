/*
 * Abstract wrapper that hands every read on to another j_2. Close closes the wrapped image and
 * then tells every listener registered through a(). The listener set is guarded by the lock object
 * a, so listeners can be added from any thread.
 */
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

import x.o0_2;

public abstract class d_2 implements j_2 {
    public final j_2 b;
    public final Object a = new Object();
    /**
     * Because this is a HashSet, a listener added twice is still told only once per close.
     */
    public final HashSet<a_2> c = new HashSet<>();

    /** Notified after the wrapped image has been closed. */
    public interface a_2 {
        void b(j_2 image);
    }

    public d_2(j_2 image) {
        this.b = image;
    }

    @Override
    public final int h() {
        return this.b.h();
    }

    @Override
    public int getHeight() {
        return this.b.getHeight();
    }

    @Override
    public int getWidth() {
        return this.b.getWidth();
    }

    @Override
    public final j_2.a_2[] o() {
        return this.b.o();
    }

    @Override
    public Rect Q() {
        return this.b.Q();
    }

    @Override
    public o0_2 v() {
        return this.b.v();
    }

    @Override
    public final Image X() {
        return this.b.X();
    }

    @Override
    public void close() {
        // The wrapped image is closed before any listener runs, so listeners see it already
        // closed. If that close throws, no listener is told.
        this.b.close();
        HashSet<a_2> listenersCopy;
        synchronized (this.a) {
            // A copy is taken under the lock so the callbacks run outside it, and a listener that
            // calls a() during the callback cannot disturb this iteration.
            listenersCopy = new HashSet<>(this.c);
        }
        Iterator it = listenersCopy.iterator();
        while (it.hasNext()) {
            ((a_2) it.next()).b(this);
        }
    }

    public final void a(a_2 listener) {
        synchronized (this.a) {
            this.c.add(listener);
        }
    }
}
