/*
 * Immutable holder for one picked date value, set once by the constructor.
 */
package selection;

/**
 * The date a picker dialog confirmed, in milliseconds (DispatchingClickListener case 0 creates it
 * from the picker's date).
 */
public final class DateSelection {
    public final long date;

    public DateSelection(long date) {
        this.date = date;
    }
}
