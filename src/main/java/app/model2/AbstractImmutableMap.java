/*
 * Read-only Map base whose lookups come from a subclass's get, and whose view collections are
 * built lazily over the keysAndValues array of FrozenArrayMap, to which every view method casts
 * this. The plain mutators put, putAll, remove and clear throw UnsupportedOperationException. The
 * default-method family (compute, merge, replace and the rest) is routed to the j$ Map$_CC
 * defaults. Entries, keys and values are cached in transient fields on first request, so a
 * deserialized instance starts with none and rebuilds them on demand. Equality and hashing both
 * come from the entry set, so two maps with equal entries agree.
 */
package app.model2;

import hashing.SetHashing;
import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiConsumer$VivifiedWrapper;
import j$.util.function.BiFunction;
import j$.util.function.BiFunction$VivifiedWrapper;
import j$.util.function.Function;
import j$.util.function.Function$VivifiedWrapper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImmutableMap implements Map, Serializable, j$.util.Map
{
	/**
	 * Cached entry view, null until entrySet first runs; transient, so it is rebuilt rather than
	 * serialized.
	 */
	public transient FrozenEntrySet entries;

	public transient FrozenKeySet keys;

	/**
	 * Shared by values and containsValue, so whichever runs first creates the slice that the other
	 * reuses.
	 */
	public transient ArraySlice values;
	
	@Override
	public abstract Object get( Object key );



	@Override
	@Deprecated
	public final Object put( Object key, Object value ) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void putAll( Map map ) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean containsValue(Object value) {
		FrozenCollection v = this.values;
		if (v == null) {
			// The cast makes FrozenArrayMap the only subclass this method supports; any other
			// subclass fails here with ClassCastException.
			FrozenArrayMap map = (FrozenArrayMap) this;
			// Starts at offset 1 of keysAndValues, the same slice that values builds; keySet uses
			// offset 0 of the same array.
			v = this.values = new ArraySlice(map.keysAndValues, 1, 1);
		}

		return v.contains(value);
	}

	@Override
	@Deprecated
	public final Object remove( Object key ) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void clear() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean isEmpty() {
		// Returns false for every instance without consulting any size or entries.
		return false;
	}

	@Override
	public final Set entrySet() {
		FrozenEntrySet set = this.entries;
		if (set == null) {
			FrozenArrayMap map = (FrozenArrayMap) this;
			// Cached so that later calls, including hashCode and equals, all see the same
			// entry-set object.
			set = this.entries = new FrozenEntrySet(map, map.keysAndValues, 1);
		}
		return set;
	}

	@Override
	public final Set keySet() {
		FrozenKeySet set = this.keys;
		if (set == null) {
			FrozenArrayMap map = (FrozenArrayMap) this;
			ArraySlice slice = new ArraySlice(map.keysAndValues, 0, 1);
			this.keys = set = new FrozenKeySet(map, slice);
		}

		return set;
	}

	@Override
	public final Collection values() {
		ArraySlice slice = this.values;
		if (slice == null) {
			FrozenArrayMap map = (FrozenArrayMap) this;
			slice = this.values = new ArraySlice(map.keysAndValues, 1, 1);
		}
		return slice;
	}

	@Override
	public final int hashCode() {
		// The cast holds because entrySet only ever returns the FrozenEntrySet kept in the entries
		// cache.
		FrozenEntrySet entries = (FrozenEntrySet) this.entrySet();
		return SetHashing.hashOf( entries );
	}

	@Override
	public final String toString() {
		Checks.checkNonNegative( 1, "size" );
		StringBuilder sb = new StringBuilder( (int) Math.min( 1 * 8L, 1073741824L ) );
		sb.append( '{' );

		boolean isFirst = true;
		// Entries are joined as key=value with a comma and space between them, in the entry set's
		// iteration order, so entries a to 1 and b to 2 print as {a=1, b=2}.
		Iterator itEntries = entrySet().iterator();
		while( itEntries.hasNext() ) {
			Map.Entry entry = (Map.Entry)itEntries.next();
			if( !isFirst ) {
				sb.append( ", " );
			}

			sb.append( entry.getKey() )
			  .append( '=' )
			  .append( entry.getValue() );
			isFirst = false;
		}

		sb.append( '}' );
		return sb.toString();
	}

	@Override
	public final boolean containsKey( Object key ) {
		// A key whose get yields null counts as absent, so containsKey agrees with get returning
		// null for a missing key.
		return get( key ) != null;
	}

	@Override
	public final boolean equals( Object other ) {
		if( this == other ) {
			return true;
		}
		if( other instanceof Map ) {
			Map map = (Map)other;
			// Compares entry sets, so any Map with the same mappings is equal whatever its class,
			// consistent with hashCode being taken from the same set.
			return entrySet().equals( map.entrySet() );
		}
		return false;
	}

	@Override
	public final Object getOrDefault( Object key, Object defaultValue ) {
		Object value = get( key );
		// Falls back to defaultValue only when get returns null.
		if( value != null ) {
			return value;
		}
		return defaultValue;
	}

	@Override
	public final Object compute( Object key, BiFunction function ) {
		// Each method has two overloads sharing one j$ default; the java.util.function variant
		// first converts its argument with the matching VivifiedWrapper.
		return Map$_CC.$default$compute( this, key, function );
	}

	@Override
	public final Object compute( Object key, java.util.function.BiFunction function ) {
		return Map$_CC.$default$compute( this, key, BiFunction$VivifiedWrapper.convert( function ) );
	}

	@Override
	public final Object computeIfAbsent( Object key, Function function ) {
		return Map$_CC.$default$computeIfAbsent( this, key, function );
	}

	@Override
	public final Object computeIfAbsent( Object key, java.util.function.Function function ) {
		return Map$_CC.$default$computeIfAbsent( this, key, Function$VivifiedWrapper.convert( function ) );
	}

	@Override
	public final Object computeIfPresent( Object key, BiFunction function ) {
		return Map$_CC.$default$computeIfPresent( this, key, function );
	}

	@Override
	public final Object computeIfPresent( Object key, java.util.function.BiFunction function ) {
		return Map$_CC.$default$computeIfPresent( this, key, BiFunction$VivifiedWrapper.convert( function ) );
	}

	@Override
	public final void forEach( BiConsumer consumer ) {
		Map$_CC.$default$forEach( this, consumer );
	}

	@Override
	public final void forEach( java.util.function.BiConsumer consumer ) {
		Map$_CC.$default$forEach( this, BiConsumer$VivifiedWrapper.convert( consumer ) );
	}

	@Override
	public final Object merge( Object key, Object value, BiFunction function ) {
		return Map$_CC.$default$merge( this, key, value, function );
	}

	@Override
	public final Object merge( Object key, Object value, java.util.function.BiFunction function ) {
		return Map$_CC.$default$merge( this, key, value, BiFunction$VivifiedWrapper.convert( function ) );
	}

	@Override
	public final Object putIfAbsent( Object key, Object value ) {
		return Map$_CC.$default$putIfAbsent( this, key, value );
	}

	@Override
	public final boolean remove( Object key, Object value ) {
		return Map$_CC.$default$remove( this, key, value );
	}

	@Override
	public final Object replace( Object key, Object value ) {
		return Map$_CC.$default$replace( this, key, value );
	}

	@Override
	public final boolean replace( Object key, Object oldValue, Object newValue ) {
		return Map$_CC.$default$replace( this, key, oldValue, newValue );
	}

	@Override
	public final void replaceAll( BiFunction function ) {
		Map$_CC.$default$replaceAll( this, function );
	}

	@Override
	public final void replaceAll( java.util.function.BiFunction function ) {
		Map$_CC.$default$replaceAll( this, BiFunction$VivifiedWrapper.convert( function ) );
	}
}
