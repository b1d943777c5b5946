/*
 * Holds key-value entries in a doubly linked list of Node objects in insertion order, with linear
 * key lookup, append-only insertion and unlinking removal. Iterators walk the list between a start
 * and an end node and register themselves in a weak listener set. Removal notifies every live
 * listener while the removed node still has its links, so iterators can step past it. Equality
 * compares entries pairwise in list order, while the hash sums entry hashes.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * First node of the list; head and tail are both null exactly when the list is empty.
     */
    public Node<K, V> head;

    public Node<K, V> tail;

    /**
     * Iterators register here when created; weak keys let iterators that are no longer referenced
     * drop out without any explicit unregistering.
     */
    public WeakHashMap<RemoveListener<K, V>, Boolean> listeners = new WeakHashMap<>();

    /**
     * Kept in step by appendNode and remove, so equals can compare sizes without walking the
     * lists.
     */
    public int size = 0;

    /**
     * Scans from the head and calls equals on each stored key, so cost grows with the list;
     * returns null when nothing matches or the list is empty.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Walks from tail to head, so the newest entries come first.
     */
    public final Iterator<Map.Entry<K, V>> descendingIterator() {
        // Starts at the tail and stops after the head; registering the iterator lets removals
        // during iteration adjust its cursor and end.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(this.tail, this.head);
        this.listeners.put(iterator, false);
        return iterator;
    }

    /**
     * Appends without checking for an existing key, so callers must check first, as putIfAbsent
     * does, or the list gets duplicates and findNode only ever reaches the first of them.
     */
    public final Node<K, V> appendNode(K key, V value) {
        Node<K, V> newNode = new Node<>(key, value);
        ++this.size;
        Node<K, V> tail = this.tail;
        // On an empty list the new node becomes both head and tail.
        if (tail == null) {
            this.head = newNode;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
        }
        this.tail = newNode;
        return newNode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;

        if (obj == this) {
            return true;
        } else if (!(obj instanceof IterableLinkedMap)) {
            return false;
        } else if (this.size != ((IterableLinkedMap) obj).size) {
            return false;
        } else {
            // Both maps are walked in order, so the same entries in a different order compare
            // unequal; each call also registers two more iterators.
            Iterator iteratorA = this.iterator();
            Iterator iteratorB = ((IterableLinkedMap) obj).iterator();

            while (true) {
                if (iteratorA.hasNext() && iteratorB.hasNext()) {
                    Map.Entry nodeA = (Map.Entry) iteratorA.next();
                    Object nodeB = iteratorB.next();
                    // Passes when both entries are null or nodeA equals nodeB; Node.equals only
                    // matches another Node with equal key and value.
                    if ((nodeA != null || nodeB == null) && (nodeA == null || nodeA.equals(nodeB))) {
                        continue;
                    }
                    return result;
                }
                // Equal only if both iterators ran out together, which the earlier size check
                // makes the usual case.
                result = !iteratorA.hasNext() && !iteratorB.hasNext();
                break;
            }
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Summing makes the hash independent of order, which stays consistent with the
        // order-sensitive equals because equal maps hold the same entries; entries hashing to 6
        // and 10 give 16.
        int hash = 0;
        Map.Entry entry;
        for (Iterator iterator = iterator(); iterator.hasNext(); hash += entry.hashCode()) {
            entry = (Map.Entry) iterator.next();
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as [a=1, b=2], or [] for an empty map.
        builder.append("[");
        Iterator iterator = iterator();

        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Walks head to tail, in insertion order.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(this.head, this.tail);
        this.listeners.put(iterator, false);
        return iterator;
    }

    /**
     * Returns the existing value unchanged when the key is present; null means the new entry was
     * appended.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> node = this.findNode(key);
        if (node != null) {
            return node.value;
        } else {
            this.appendNode(key, value);
            return null;
        }
    }

    public V remove(K key) {
        Node<K, V> node = this.findNode(key);
        if (node == null) {
            return null;
        } else {
            --this.size;
            // Listeners run before unlinking because they read the removed node's prev and next,
            // which are cleared below.
            if (!this.listeners.isEmpty()) {
                for (RemoveListener<K, V> removeListener : this.listeners.keySet()) {
                    removeListener.onNodeRemoved(node);
                }
            }

            Node<K, V> prev = node.prev;
            Node<K, V> next = node.next;
            if (prev != null) {
                prev.next = next;
            } else {
                head = next;
            }

            // Uses the removed node's own successor link, still intact at this point.
            if (node.next != null) {
                node.next.prev = prev;
            } else {
                this.tail = prev;
            }

            // Detaches the removed node so it no longer refers into the list.
            node.next = null;
            node.prev = null;
            return node.value;
        }
    }

    public interface RemoveListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    public static final class AscendingIterator<K, V> extends SequenceIterator<K, V> {

        @Override
        public Node<K, V> previousNode(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> nextNode(Node<K, V> node) {
            return node.next;
        }

        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }
    }

    /**
     * Swaps directions: advancing follows prev and stepping back follows next, so start is the
     * tail and end is the head.
     */
    public static final class DescendingIterator<K, V> extends SequenceIterator<K, V> {

        @Override
        public Node<K, V> previousNode(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> nextNode(Node<K, V> node) {
            return node.prev;
        }

        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }
    }

    /**
     * cursor is the next node to return and end is the last one; a null start, as on an empty
     * list, makes hasNext false at once.
     */
    public abstract static class SequenceIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemoveListener<K, V> {

        public Node<K, V> end;
        public Node<K, V> cursor;

        public abstract Node<K, V> previousNode(Node<K, V> node);

        public abstract Node<K, V> nextNode(Node<K, V> node);

        @Override
        public boolean hasNext() {
            return this.cursor != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> current = this.cursor;
            // Stops after returning end; in A, B, C ascending, returning C sets the cursor to
            // null.
            this.cursor = this.cursor != this.end && this.end != null
                    ? this.nextNode(this.cursor) : null;
            return current;
        }

        // keeps the iteration valid when the node at either bound is removed
        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // When the removed node is both the last bound and the next to return, nothing
            // remains, so iteration ends.
            if (this.end == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            if (this.end == node) {
                // In A, B, C ascending with the cursor at B, removing C moves end back to B, so
                // the next call returns B and then stops.
                this.end = this.previousNode(this.end);
            }
            if (this.cursor == node) {
                // The removed node still links forward here, so removing B with the cursor at B
                // and end at C moves the cursor to C.
                this.cursor = this.cursor != this.end && this.end != null
                        ? this.nextNode(this.cursor) : null;
            }
        }

        public SequenceIterator(Node<K, V> start, Node<K, V> end) {
            super();
            this.end = end;
            this.cursor = start;
        }
    }

    /**
     * Reads the outer list's head; cursor is the last node returned and beforeFirst marks that
     * nothing has been returned yet.
     */
    public final class ForwardIterator implements Iterator<Map.Entry<K, V>>, RemoveListener<K, V> {

        public Node<K, V> cursor;
        public boolean beforeFirst = true;

        public ForwardIterator() {
            super();
        }

        @Override
        public final boolean hasNext() {
            if (this.beforeFirst) {
                return head != null;
            }
            return this.cursor != null && this.cursor.next != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> nextNode;
            if (this.beforeFirst) {
                this.beforeFirst = false;
                nextNode = head;
            } else {
                nextNode = this.cursor != null ? this.cursor.next : null;
            }
            this.cursor = nextNode;
            return this.cursor;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            if (node == this.cursor) {
                // Stepping back to the predecessor makes the next call read prev.next, which after
                // unlinking is the removed node's successor; removing the first node resets to
                // before the head.
                this.cursor = this.cursor.prev;
                if (this.cursor == null) {
                    this.beforeFirst = true;
                }
            }
        }
    }

    /**
     * Immutable entry: setValue throws, and equals and hashCode call methods on key and value
     * directly, so both need to be non-null for them.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Node)) {
                return false;
            } else {
                Node other = (Node) obj;
                return this.key.equals(other.key) && this.value.equals(other.value);
            }
        }

        public Node(K key, V value) {
            super();
            this.key = key;
            this.value = value;
        }
    }
}
