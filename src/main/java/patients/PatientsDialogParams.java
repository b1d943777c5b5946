/*
 * Carries the add-patient dialog's title and two switches decoded once from a bit flag value;
 * because it is Serializable, it can be put into a Bundle.
 */
package patients;

import java.io.Serializable;

/**
 * The add-patient dialog's arguments: its title, and (flags 2 and 4) whether a patient needs a
 * relation with its document and whether a new patient needs a card number.
 */
public final class PatientsDialogParams implements Serializable {
    public final String title;
    public final boolean relationRequired;
    public final boolean emkRequired;

    public PatientsDialogParams(String title) {
        this(title, 0);
    }

    /**
     * Flags 6 sets both switches, 2 sets only relationRequired, and 0 (the one-argument
     * constructor) sets neither; bit value 1 and all higher bits are ignored.
     */
    public PatientsDialogParams(String title, int flags) {
        this.title = title;
        this.relationRequired = (flags & 2) != 0;
        this.emkRequired = (flags & 4) != 0;
    }
}
