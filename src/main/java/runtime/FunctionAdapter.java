/*
 * Holds a callable reference bound to one object, together with its arity, owning class, name,
 * signature and flags. All six fields are final and are set once by the constructor.
 */
package runtime;

/**
 * A bound reference to a presenter method (arity, owner, name and signature as Kotlin records
 * them); subclasses read the bound presenter from receiver.
 */
public abstract class FunctionAdapter {
    /**
     * Protected rather than public, so only subclasses read the bound object.
     */
    protected final Object receiver;
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
