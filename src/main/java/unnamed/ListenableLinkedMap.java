/*
 * Keeps key-value entries in a doubly linked list with head and tail, looked up by linear scan,
 * and lets iterators survive removals. Every iterator returned by iterator() is registered as a
 * removal listener in a WeakHashMap, so an iterator no longer referenced drops out of the set
 * without unregistering. remove notifies listeners while the doomed node still has its links,
 * letting each iterator move its cursor past it, and only then splices the node out. Entries are
 * immutable Node objects that also serve as Map.Entry values.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class ListenableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Only the keys matter; the Boolean values are placeholders.
     */
    public final WeakHashMap<NodeRemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    public int size = 0;
    public Node<K, V> tail;

    public Node<K, V> findNode(K k) {
        // Returns the first node whose key equals k, scanning from head, so lookup cost grows with
        // size; null when absent.
        for (Node<K, V> node = this.head; node != null; node = node.next) {
            if (node.key.equals(k)) {
                return node;
            }
        }
        return null;
    }

    public V remove(K k) {
        Node<K, V> findNode = findNode(k);
        if (findNode == null) {
            return null;
        }
        // Listeners are told before unlinking because they read the node's previous and next
        // pointers to reposition themselves.
        this.size--;
        if (!this.listeners.isEmpty()) {
            for (NodeRemovalListener<K, V> nodeRemovalListener : this.listeners.keySet()) {
                nodeRemovalListener.onNodeRemoved(findNode);
            }
        }
        // A missing predecessor means the node was head, and a missing successor means it was
        // tail; e.g. removing B from A,B,C links A and C to each other.
        Node<K, V> node = findNode.previous;
        if (node != null) {
            node.next = findNode.next;
        } else {
            this.head = findNode.next;
        }
        Node<K, V> node2 = findNode.next;
        if (node2 != null) {
            node2.previous = node;
        } else {
            this.tail = node;
        }
        // Clearing the links keeps the removed node from pointing back into the list.
        findNode.next = null;
        findNode.previous = null;
        return findNode.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListenableLinkedMap)) {
            return false;
        }
        ListenableLinkedMap listenableLinkedMap = (ListenableLinkedMap) obj;
        // Equality is order-sensitive: the sizes must match, then entries are compared pairwise in
        // iteration order.
        if (this.size != listenableLinkedMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> it2 = listenableLinkedMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry<K, V> next = it.next();
            Object next2 = it2.next();
            if (next == null && next2 != null) {
                return false;
            }
            if (next != null && !next.equals(next2)) {
                return false;
            }
        }
        return !(it.hasNext() || it2.hasNext());
    }

    @Override
    public final int hashCode() {
        // Sums entry hashes; equal maps hold equal entries, so their sums agree.
        int i = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            i += it.next().hashCode();
        }
        return i;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        // Each iterator is registered here, so it follows later removals.
        this.listeners.put(ascendingIterator, false);
        return ascendingIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public final K key;
        public Node<K, V> previous;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Key and value must be non-null here and in hashCode; only another Node can be equal,
            // not other Map.Entry types.
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public final int hashCode() {
            // XOR of the key and value hashes, the same formula Map.Entry specifies.
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }

    public static abstract class NodeRemovalListener<K, V> {
        public abstract void onNodeRemoved(Node<K, V> node);
    }

    public static abstract class BidirectionalIterator<K, V> extends NodeRemovalListener<K, V> implements Iterator {
        /**
         * nextNode is the node next() returns; end is the last node to return, after which
         * nextNode becomes null.
         */
        public Node<K, V> end;
        public Node<K, V> nextNode;

        public abstract Node<K, V> advance(Node<K, V> node);

        public abstract Node<K, V> retreat(Node<K, V> node);

        public BidirectionalIterator(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            this.nextNode = node;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.end;
            Node<K, V> node3 = null;
            // Removing the only node left to visit ends iteration. Otherwise a removed end steps
            // back one node, and a removed next steps forward unless it was the end. E.g.
            // ascending over A,B,C with next B: removing B makes next C, and removing C makes end
            // B.
            if (node2 == node && node == this.nextNode) {
                this.nextNode = null;
                this.end = null;
            }
            if (this.end == node) {
                this.end = retreat(node);
            }
            Node<K, V> node4 = this.nextNode;
            if (node4 == node) {
                Node<K, V> node5 = this.end;
                if (node4 != node5 && node5 != null) {
                    node3 = advance(node4);
                }
                this.nextNode = node3;
            }
        }

        @Override
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override
        public final Object next() {
            Node<K, V> node = this.nextNode;
            Node<K, V> node2 = this.end;
            // Stops after returning end; a null end also stops after this node.
            this.nextNode = node != node2 && node2 != null ? advance(node) : null;
            return node;
        }
    }

    public static final class AscendingIterator<K, V> extends BidirectionalIterator<K, V> {
        public AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> retreat(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public final Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }
    }

    public static final class DescendingIterator<K, V> extends BidirectionalIterator<K, V> {
        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        /**
         * Directions are swapped: advance goes to previous and retreat goes to next, so the base
         * class walks from tail to head unchanged.
         */
        @Override
        public final Node<K, V> retreat(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> advance(Node<K, V> node) {
            return node.previous;
        }
    }

    public final class ListeningIterator extends NodeRemovalListener<K, V> implements Iterator {
        /**
         * current is the node last returned; beforeStart means next() should begin at head.
         */
        public Node<K, V> current;
        public boolean beforeStart = true;

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.current;
            // When the current node is removed, the cursor steps back to its predecessor, whose
            // next points past the removed node once remove splices it out. With no predecessor,
            // the iterator restarts from head.
            if (node == node2) {
                this.current = node2.previous;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (this.beforeStart) {
                return ListenableLinkedMap.this.head != null;
            }
            Node<K, V> node = this.current;
            // False once current is null or is the last node.
            return (node == null || node.next == null) ? false : true;
        }

        @Override
        public final Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = ListenableLinkedMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }
    }
}
