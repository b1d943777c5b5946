/*
 * Implements a Map whose entries sit densely from slot 0 in parallel hashes, keys and values
 * arrays, indexed by a primitive bucket table that holds 1-based slot numbers chained through the
 * low bits of hashes. Nothing is allocated until the first put. Until then, modCount holds an
 * expected entry count (12 at first) rather than a table exponent, and put sizes the arrays from
 * it. A remove fills the gap by moving the last slot into it, so slot order can change. If one
 * bucket chain grows too long, every entry moves into a LinkedHashMap kept in table, and get, put,
 * remove, size, clear and the contains checks then delegate to it.
 */
package app.model2;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import support.ResultUtils;

public final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel that removeFromTable returns when the key is missing, so a key that maps to a
     * stored null can still be told apart.
     */
    public static final Object ABSENT = new Object();
    public transient MapEntrySet entrySetView;
    /**
     * Per slot: the bits above the current mask hold those bits of the key's smeared hash, and the
     * bits inside the mask hold the 1-based slot of the next entry in the same bucket, with 0
     * ending the chain.
     */
    public transient int[] hashes;
    /**
     * Slots 0..elementCount-1 of keys and values are filled, and slot i of each lines up with
     * hashes[i].
     */
    public transient Object[] keys;
    /**
     * Counts entries only in compact mode; once a backing map exists, size() reads the map
     * instead.
     */
    public transient int elementCount;
    public transient MapKeySet keySetView;
    /**
     * Null before the first put. After it, this is the bucket array (clear handles byte[], short[]
     * and int[]), whose cells hold the 1-based slot of a chain head, with 0 for an empty bucket.
     * After a fallback it holds the LinkedHashMap.
     */
    public transient Object table;
    public transient MapValues valuesView;
    public transient Object[] values;
    // Low five bits hold the table size exponent; the bits above count modifications.
    public transient int modCount = Math.min(Math.max(12, 1), 1073741823);

    /**
     * Non-null only after the fallback; the map operations call this first and delegate when it
     * returns a map.
     */
    public final Map getBackingMap() {
        Object obj = this.table;
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }

    public final void incrementModCount() {
        // Adding 32 advances the counter in the upper bits without touching the exponent in the
        // low five bits.
        this.modCount += 32;
    }

    public final boolean isUninitialized() {
        return this.table == null;
    }

    /**
     * Called by removeFromTable after HashTables.remove has found slot index, and before
     * elementCount is decremented. It keeps the arrays dense by moving the last slot into index
     * and re-pointing whatever link referred to the old last slot.
     */
    public final void removeEntry(int index, int mask) {
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        Object[] objArr = this.keys;
        Objects.requireNonNull(objArr);
        Object[] objArr2 = this.values;
        Objects.requireNonNull(objArr2);
        // size() still includes the removed entry here, so this is the last occupied slot.
        int size = size() - 1;
        if (index < size) {
            Object obj2 = objArr[size];
            objArr[index] = obj2;
            objArr2[index] = objArr2[size];
            objArr[size] = null;
            objArr2[size] = null;
            iArr[index] = iArr[size];
            iArr[size] = 0;
            // The moved key's bucket is found again with the same mask. Only the single link that
            // pointed at the old slot needs to change.
            int b = ResultUtils.smearedHash(obj2) & mask;
            int b2 = HashTables.tableGet(obj, b);
            // i is the old 1-based number of the moved slot, which is the value any link to it
            // currently holds.
            int i = size + 1;
            if (b2 == i) {
                HashTables.tableSet(obj, b, index + 1);
                return;
            }
            // Otherwise walk the chain to the predecessor whose low bits equal i, and rewrite only
            // those low bits, keeping its stored high hash bits.
            int i2 = b2 - 1;
            while (true) {
                int i3 = iArr[i2];
                int i4 = i3 & mask;
                if (i4 == i) {
                    iArr[i2] = ((index + 1) & mask) | (i3 & (~mask));
                    return;
                }
                i2 = i4 - 1;
            }
        } else {
            // The removed entry was the last slot, so clearing it is enough and no link has to
            // move.
            objArr[index] = null;
            objArr2[index] = null;
            iArr[index] = 0;
        }
    }

    /**
     * Rebuilds the bucket table at newSize (a power of two) from the old mask i and returns the
     * new mask. For example, with i = 15 and newSize = 64 the method returns 63. hash and
     * entryIndex describe the entry put is about to store. Its hashes slot is written by put
     * afterwards.
     */
    public final int resizeTable(int i, int newSize, int hash, int entryIndex) {
        int length = newSize - 1;
        Object obj = HashTables.createTable(newSize);
        // The pending entry becomes the head of its bucket first. Old entries that rehash to the
        // same bucket are then pushed in front of it and link to it.
        if (entryIndex != 0) {
            HashTables.tableSet(obj, hash & length, entryIndex + 1);
        }
        Object obj2 = this.table;
        Objects.requireNonNull(obj2);
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        for (int i2 = 0; i2 <= i; i2++) {
            int i3 = HashTables.tableGet(obj2, i2);
            while (i3 != 0) {
                int i4 = i3 - 1;
                int i5 = iArr[i4];
                // The stored high bits plus the old bucket number i2 rebuild every hash bit the
                // new mask needs. For example, old mask 15, bucket 5 and stored high bits 0x30
                // give 0x35, which lands in bucket 0x35 of a 64-slot table.
                int i6 = (i5 & ~i) | i2;
                int i7 = i6 & length;
                int b = HashTables.tableGet(obj, i7);
                // Each moved entry is pushed onto the front of its new bucket. Its link takes the
                // previous head, and its high bits are cut down to those above the larger mask.
                HashTables.tableSet(obj, i7, i3);
                iArr[i4] = (b & length) | (~length & i6);
                i3 = i5 & i;
            }
        }
        this.table = obj;
        // Writes the new exponent into the low five bits and keeps the counter. For example,
        // newSize 64 gives length 63 and 32 - 26 = 6.
        this.modCount = ((32 - Integer.numberOfLeadingZeros(length)) & 31) | (this.modCount & (-32));
        return length;
    }

    @Override
    public final void clear() {
        if (isUninitialized()) {
            return;
        }
        incrementModCount();
        Map backingMap = getBackingMap();
        // In compact mode the arrays and the table size are kept for reuse, and only the used
        // slots and every bucket cell are zeroed.
        if (backingMap == null) {
            Object[] objArr = this.keys;
            Objects.requireNonNull(objArr);
            Arrays.fill(objArr, 0, elementCount, (Object) null);
            Object[] objArr2 = this.values;
            Objects.requireNonNull(objArr2);
            Arrays.fill(objArr2, 0, elementCount, (Object) null);
            Object obj = this.table;
            Objects.requireNonNull(obj);
            if (obj instanceof byte[]) {
                Arrays.fill((byte[]) obj, (byte) 0);
            } else if (obj instanceof short[]) {
                Arrays.fill((short[]) obj, (short) 0);
            } else {
                Arrays.fill((int[]) obj, 0);
            }
            int[] iArr = this.hashes;
            Objects.requireNonNull(iArr);
            Arrays.fill(iArr, 0, elementCount, 0);
        } else {
            // In fallback mode, modCount is reset to a size hint (the old size, at least 3) and
            // table is set to null. The next put then rebuilds compact arrays sized from that
            // hint. size() must be read before the map is cleared.
            this.modCount = Math.min(Math.max(size(), 3), 1073741823);
            backingMap.clear();
            this.table = null;
        }
        this.elementCount = 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        Map backingMap = getBackingMap();
        return backingMap != null ? backingMap.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map backingMap = getBackingMap();
        if (backingMap != null) {
            return backingMap.containsValue(value);
        }
        // With no value index, this scans the used slots in order and compares each with
        // equalsNullSafe.
        for (int i = 0; i < this.elementCount; i++) {
            Object[] objArr = this.values;
            Objects.requireNonNull(objArr);
            if (YearMonthKt.equalsNullSafe(value, objArr[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        // Each view is created on first request and cached, so later calls return the same object.
        MapEntrySet entrySetView = this.entrySetView;
        if (entrySetView == null) {
            entrySetView = new MapEntrySet(this);
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    @Override
    public final Object get(Object key) {
        Map backingMap = getBackingMap();
        if (backingMap != null) {
            return backingMap.get(key);
        }
        int indexOf = indexOf(key);
        if (indexOf == -1) {
            return null;
        }
        Object[] objArr = this.values;
        Objects.requireNonNull(objArr);
        return objArr[indexOf];
    }

    /**
     * Returns the slot holding key, or -1. It hashes to the bucket with the low bits, then follows
     * the 1-based links until the low bits are 0.
     */
    public final int indexOf(Object key) {
        if (isUninitialized()) {
            return -1;
        }
        int u = ResultUtils.smearedHash(key);
        int i = (1 << (this.modCount & 31)) - 1;
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int b = HashTables.tableGet(obj, u & i);
        if (b == 0) {
            return -1;
        }
        int i2 = ~i;
        int i3 = u & i2;
        do {
            int i4 = b - 1;
            int[] iArr = this.hashes;
            Objects.requireNonNull(iArr);
            int i5 = iArr[i4];
            // The stored high bits are compared first, so equals runs only for keys whose hash
            // agrees in those bits.
            if ((i5 & i2) == i3) {
                Object[] objArr = this.keys;
                Objects.requireNonNull(objArr);
                if (YearMonthKt.equalsNullSafe(key, objArr[i4])) {
                    return i4;
                }
            }
            b = i5 & i;
        } while (b != 0);
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        MapKeySet keySetView = this.keySetView;
        if (keySetView == null) {
            keySetView = new MapKeySet(this);
            this.keySetView = keySetView;
        }
        return keySetView;
    }

    @Override
    public final Object put(Object key, Object value) {
        // First put: for the initial hint of 12, max(13, 2) = 13 rounds up to a table of 16 (at
        // least 4), which gives exponent 4 and mask 15. hashes, keys and values get length 12.
        if (isUninitialized()) {
            ImportantInteractor.checkState(isUninitialized(), "Arrays already allocated");
            int i2 = this.modCount;
            int max = Math.max(i2 + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > highestOneBit) {
                highestOneBit += highestOneBit;
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableSize = Math.max(4, highestOneBit);
            this.table = HashTables.createTable(tableSize);
            // i2 & -32 keeps any counter bits and clears the low five bits, which then receive the
            // exponent.
            this.modCount = ((32 - Integer.numberOfLeadingZeros(tableSize - 1)) & 31) | (i2 & (-32));
            this.hashes = new int[i2];
            this.keys = new Object[i2];
            this.values = new Object[i2];
        }
        Map backingMap = getBackingMap();
        if (backingMap != null) {
            return backingMap.put(key, value);
        }
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        Object[] objArr = this.keys;
        Objects.requireNonNull(objArr);
        Object[] objArr2 = this.values;
        Objects.requireNonNull(objArr2);
        // i3 is the slot the new entry would take, and i4 is its 1-based number as stored in
        // links.
        int i3 = this.elementCount;
        int i4 = i3 + 1;
        int u = ResultUtils.smearedHash(key);
        int i5 = (1 << (this.modCount & 31)) - 1;
        int i6 = u & i5;
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int b = HashTables.tableGet(obj, i6);
        if (b != 0) {
            int i7 = ~i5;
            int i8 = u & i7;
            int i9 = 0;
            while (true) {
                int i10 = b - 1;
                int i11 = iArr[i10];
                // An existing key only has its value replaced. The count, the arrays and modCount
                // stay the same.
                if ((i11 & i7) == i8 && YearMonthKt.equalsNullSafe(key, objArr[i10])) {
                    Object obj2 = objArr2[i10];
                    objArr2[i10] = value;
                    return obj2;
                }
                // i9 counts the entries visited. When the chain ends after nine or more of them
                // without a match, the map switches to a LinkedHashMap instead of adding a tenth.
                int i12 = i11 & i5;
                i9++;
                if (i12 != 0) {
                    b = i12;
                } else if (i9 >= 9) {
                    // Too many collisions in one bucket: fall back to a LinkedHashMap
                    LinkedHashMap linkedHashMap = new LinkedHashMap(getHashMask() + 1, 1.0f);
                    // Entries are copied in slot order; starting at -1 skips the copy loop for an
                    // empty map. The arrays are then dropped, so the map stays in delegating mode
                    // until clear.
                    int i13 = 0;
                    if (isEmpty()) {
                        i13 = -1;
                    }
                    while (i13 >= 0) {
                        Object[] objArr3 = this.keys;
                        Objects.requireNonNull(objArr3);
                        Object obj3 = objArr3[i13];
                        Object[] objArr4 = this.values;
                        Objects.requireNonNull(objArr4);
                        linkedHashMap.put(obj3, objArr4[i13]);
                        i13++;
                        if (i13 >= this.elementCount) {
                            break;
                        }
                    }
                    this.table = linkedHashMap;
                    this.hashes = null;
                    this.keys = null;
                    this.values = null;
                    incrementModCount();
                    return linkedHashMap.put(key, value);
                } else {
                    // The count must stay within the mask so that every 1-based slot number fits
                    // in the low link bits. When it does, the new slot is appended after the
                    // chain's tail.
                    if (i4 <= i5) {
                        iArr[i10] = i5 & i4 | (i11 & i7);
                    } else {
                        // The table grows fourfold while the mask is below 32, and twofold after
                        // that. For example, mask 15 becomes 64 cells, and mask 63 becomes 128.
                        i5 = resizeTable(i5, (i5 + 1) * (i5 < 32 ? 4 : 2), u, i3);
                    }
                    break;
                }
            }
        } else if (i4 <= i5) {
            Object obj4 = this.table;
            Objects.requireNonNull(obj4);
            HashTables.tableSet(obj4, i6, i4);
        } else {
            i5 = resizeTable(i5, (i5 + 1) * (i5 < 32 ? 4 : 2), u, i3);
        }
        int[] iArr2 = this.hashes;
        Objects.requireNonNull(iArr2);
        int length = iArr2.length;
        // The entry arrays grow by half plus one, rounded to an odd length and capped. For
        // example, length 12 becomes (12 + 6) | 1 = 19.
        if (i4 > length) {
            int max = Math.max(1, length >>> 1);
            int i14 = max + length;
            int min = Math.min(1073741823, i14 | 1);
            if (min != length) {
                int[] iArr3 = this.hashes;
                Objects.requireNonNull(iArr3);
                this.hashes = Arrays.copyOf(iArr3, min);
                Object[] objArr5 = this.keys;
                Objects.requireNonNull(objArr5);
                this.keys = Arrays.copyOf(objArr5, min);
                Object[] objArr6 = this.values;
                Objects.requireNonNull(objArr6);
                this.values = Arrays.copyOf(objArr6, min);
            }
        }
        // The new entry becomes a chain tail: its high hash bits are stored under the current
        // (possibly new) mask, and its link is zero.
        int i16 = (~i5) & u;
        int[] iArr4 = this.hashes;
        Objects.requireNonNull(iArr4);
        iArr4[i3] = i16;
        Object[] objArr7 = this.keys;
        Objects.requireNonNull(objArr7);
        objArr7[i3] = key;
        Object[] objArr8 = this.values;
        Objects.requireNonNull(objArr8);
        objArr8[i3] = value;
        this.elementCount = i4;
        incrementModCount();
        return null;
    }

    /**
     * Removes key in compact mode and returns its value, or ABSENT when the map is empty or the
     * key is missing.
     */
    public final Object removeFromTable(Object key) {
        if (isUninitialized()) {
            return ABSENT;
        }
        int hashMask = getHashMask();
        Object obj = this.table;
        Objects.requireNonNull(obj);
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        Object[] objArr = this.keys;
        Objects.requireNonNull(objArr);
        int a = HashTables.remove(key, null, hashMask, obj, iArr, objArr, null);
        if (a == -1) {
            return ABSENT;
        }
        Object[] objArr2 = this.values;
        Objects.requireNonNull(objArr2);
        Object obj2 = objArr2[a];
        // removeEntry runs before the decrement because it finds the last slot through size().
        removeEntry(a, hashMask);
        this.elementCount--;
        incrementModCount();
        return obj2;
    }

    @Override
    public final Object remove(Object key) {
        Map backingMap = getBackingMap();
        if (backingMap != null) {
            return backingMap.remove(key);
        }
        // ABSENT becomes null here, so callers cannot tell a missing key from a stored null value.
        Object removeFromTable = removeFromTable(key);
        if (removeFromTable == ABSENT) {
            return null;
        }
        return removeFromTable;
    }

    @Override
    public final int size() {
        Map backingMap = getBackingMap();
        return backingMap != null ? backingMap.size() : this.elementCount;
    }

    @Override
    public final Collection values() {
        MapValues valuesView = this.valuesView;
        if (valuesView == null) {
            valuesView = new MapValues(this);
            this.valuesView = valuesView;
        }
        return valuesView;
    }

    /**
     * Meaningful only once the table exists. Before that, the low bits of modCount are part of the
     * size hint.
     */
    public final int getHashMask() {
        return (1 << (this.modCount & 31)) - 1;
    }
}
