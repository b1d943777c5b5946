/*
 * ListIterator over a BackedList that runs validate and then forwards each call to the delegate
 * iterator. add also increments the owner's size and, when the list was empty beforehand, calls
 * attach on the list.
 */
package app.model2;

import java.util.List;
import java.util.ListIterator;

public final class SyncListIterator extends BackedIterator implements ListIterator
{
	public final BackedList list;

	public SyncListIterator( BackedList list ) {
		super( list );
		this.list = list;
	}

	public SyncListIterator( BackedList list, int index ) {
		// Positions the delegate at index using the list's own listIterator.
		super( list, ( (List)list.delegate ).listIterator( index ) );
		this.list = list;
	}

	@Override
	public final boolean hasPrevious() {
		validate();
		return ( (ListIterator)delegate ).hasPrevious();
	}

	@Override
	public final int nextIndex() {
		validate();
		return ( (ListIterator)delegate ).nextIndex();
	}

	@Override
	public final Object previous() {
		validate();
		return ( (ListIterator)delegate ).previous();
	}

	@Override
	public final int previousIndex() {
		validate();
		return ( (ListIterator)delegate ).previousIndex();
	}

	@Override
	public final void add( Object obj ) {
		// Emptiness is sampled before the insert, since checking after it would miss the change
		// from empty to non-empty.
		boolean empty = list.isEmpty();
		validate();
		( (ListIterator)delegate ).add( obj );
		BackedList backing = list;
		// Keeps the owner's size count in step with the insert made through the delegate.
		backing.owner.size++;
		// The first element makes the list visible in its owner
		if( empty ) {
			backing.attach();
		}
	}

	@Override
	public final void set( Object obj ) {
		validate();
		( (ListIterator)delegate ).set( obj );
	}
}
