/*
 * Zero-argument callback that closes the fragment it was built with and returns the Kotlin Unit
 * value.
 */
package app.patientform;

/**
 * Dismisses the owning fragment.
 */
public final class DismissDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final AddPatientFragment owner;

    public DismissDialogAction(AddPatientFragment owner) {
        // Arity 0 matches Function0, the no-argument shape this object is called through.
        super(0);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke() {
        this.owner.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
