/*
 * Abstract description that supplies a name, a level and an enabled flag; HandlerGroup reads only
 * the flag.
 */
package app.codec;

public abstract class Descriptor {

    public abstract String getName();

    public abstract int getLevel();

    public abstract boolean isEnabled();

}
