/*
 * Keeps the insertion-ordered linked list of its parent and adds a HashMap from key to node, so
 * lookups, containment checks and insertions skip the linear scan. Removal unlinks through the
 * parent first and then drops the index entry.
 */
package app.collections;

import java.util.HashMap;

public final class CacheMap<K, V> extends IterableLinkedMap<K, V> {

    public HashMap<K, Node<K, V>> nodes = new HashMap<>();

    @Override
    public final Node<K, V> findNode(K key) {
        return this.nodes.get(key);
    }

    public final boolean contains(K key) {
        return this.nodes.containsKey(key);
    }

    @Override
    public final V putIfAbsent(K key, V value) {
        Node<K, V> node = this.findNode(key);
        if (node != null) {
            return node.value;
        } else {
            this.nodes.put(key, this.appendNode(key, value));
            return null;
        }
    }

    @Override
    public final V remove(K key) {
        V result = super.remove(key);
        this.nodes.remove(key);
        return result;
    }

}
