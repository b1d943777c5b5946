/*
 * Element of ThreadSafeHeap that stores its owning heap and its slot index.
 */
package ud;

public interface ThreadSafeHeapNode {
    void setHeap(ThreadSafeHeap<?> threadSafeHeap);

    void setIndex(int i);

    ThreadSafeHeap<?> getHeap();

    int getIndex();
}
