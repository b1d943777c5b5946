/*
 * Array-backed binary min-heap ordered by each element's compareTo, with the smallest element at
 * index 0. The children of slot i sit at 2i+1 and 2i+2, and its parent at (i-1)/2. Each stored
 * node is told its heap and its current slot, and swap keeps that slot current, so a node can be
 * taken out of the middle with removeAt(index). poll removes the head while holding the heap's
 * monitor.
 */
package ud;

import java.util.Arrays;

import coroutine.context.Intrinsics;
import eventloop.EventLoopBase;

public class ThreadSafeHeap<T extends ThreadSafeHeapNode & Comparable<? super T>> {
    /**
     * Null until the first push. Capacity starts at 4 and doubles when full; for example, the
     * fifth push grows 4 slots to 8.
     */
    public T[] items;
    /**
     * Number of live elements; slots at _size and above are null or unused.
     */
    private volatile int _size = 0;

    public final void push(T t) {
        // Every element pushed must be an EventLoopBase.DelayedTask, or this cast fails.
        EventLoopBase.DelayedTask delayedTask = (EventLoopBase.DelayedTask) t;
        delayedTask.setHeap(this);
        ThreadSafeHeapNode[] threadSafeHeapNodeArr = (ThreadSafeHeapNode[]) this.items;
        if (threadSafeHeapNodeArr == null) {
            threadSafeHeapNodeArr = new ThreadSafeHeapNode[4];
            this.items = (T[]) threadSafeHeapNodeArr;
        } else if (this._size >= threadSafeHeapNodeArr.length) {
            // full: double the capacity
            Object[] copyOf = Arrays.copyOf(threadSafeHeapNodeArr, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            threadSafeHeapNodeArr = (ThreadSafeHeapNode[]) copyOf;
            this.items = (T[]) threadSafeHeapNodeArr;
        }
        int i = this._size;
        this._size = i + 1;
        int i2 = i;
        threadSafeHeapNodeArr[i2] = delayedTask;
        // Records the slot before sifting, and swap updates it as the node moves.
        delayedTask.index = i2;
        siftUp(i2);
    }

    /**
     * Removes the node at slot i by moving the last node into the gap, then sifting it up if it is
     * now smaller than its parent, or down otherwise. For example, with five nodes, removeAt(1)
     * sets the size to 4 and swaps slots 1 and 4. The removed node ends up in slot 4, which is
     * then cleared and returned.
     */
    public final T removeAt(int i) {
        T[] tArr = this.items;
        Intrinsics.checkNotNull(tArr);
        this._size--;
        loop0:
        {
            // When i is the last slot, no reordering is needed and the node is just detached.
            if (i < this._size) {
                // move the last element into the gap, then restore heap order
                swap(i, this._size);
                int i2 = (i - 1) / 2;
                if (i > 0) {
                    Comparable<? super T> comparable3 = (Comparable) tArr[i];
                    T t3 = tArr[i2];
                    Intrinsics.checkNotNull(t3);
                    // If the node is strictly smaller than its parent, only an upward move can be
                    // needed, so the downward loop is skipped.
                    if (comparable3.compareTo(t3) < 0) {
                        swap(i, i2);
                        siftUp(i2);
                        break loop0;
                    }
                }
                while (true) {
                    int i3 = (i * 2) + 1;
                    if (i3 >= this._size) {
                        break;
                    }
                    T[] tArr2 = this.items;
                    Intrinsics.checkNotNull(tArr2);
                    int i4 = i3 + 1;
                    if (i4 < this._size) {
                        Comparable<? super T> comparable = (Comparable) tArr2[i4];
                        T t = tArr2[i3];
                        Intrinsics.checkNotNull(t);
                        // Picks the smaller child so the parent stays no larger than either child.
                        if (comparable.compareTo(t) < 0) {
                            i3 = i4;
                        }
                    }
                    Comparable<? super T> comparable2 = (Comparable) tArr2[i];
                    T t2 = tArr2[i3];
                    Intrinsics.checkNotNull(t2);
                    // Stops once the node is no larger than its smaller child.
                    if (comparable2.compareTo(t2) <= 0) {
                        break;
                    }
                    swap(i, i3);
                    i = i3;
                }
            }
        }
        // After the swap, the removed node sits at the old last slot.
        T t4 = tArr[this._size];
        Intrinsics.checkNotNull(t4);
        ThreadSafeHeapNode threadSafeHeapNode = (ThreadSafeHeapNode) t4;
        // Detached nodes get a null heap and index -1 so they no longer point into this heap.
        threadSafeHeapNode.setHeap(null);
        threadSafeHeapNode.setIndex(-1);
        tArr[this._size] = null;
        return (T) threadSafeHeapNode;
    }

    public final T poll() {
        T t;
        synchronized (this) {
            // Returns null on an empty heap; otherwise removes the minimum at slot 0.
            t = this._size > 0 ? removeAt(0) : null;
        }
        return t;
    }

    public final T peek() {
        T[] tArr = this.items;
        if (tArr != null) {
            // Null when the heap is empty, because removal clears the vacated slot.
            return tArr[0];
        }
        return null;
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            T[] tArr = this.items;
            Intrinsics.checkNotNull(tArr);
            int i2 = (i - 1) / 2;
            Comparable<? super T> comparable = (Comparable) tArr[i2];
            T t = tArr[i];
            Intrinsics.checkNotNull(t);
            // Moves up while the parent compares greater, and equal keys stay put. For example, a
            // node at slot 5 compares with slot 2, then with slot 0.
            if (comparable.compareTo(t) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }

    /**
     * Exchanges two slots and rewrites both nodes' stored indices.
     */
    public final void swap(int i, int i2) {
        T[] tArr = this.items;
        Intrinsics.checkNotNull(tArr);
        T t = tArr[i2];
        Intrinsics.checkNotNull(t);
        T t2 = tArr[i];
        Intrinsics.checkNotNull(t2);
        tArr[i] = t;
        tArr[i2] = t2;
        t.setIndex(i);
        t2.setIndex(i2);
    }
}
