/*
 * Keeps two class-keyed handler maps plus FallbackEncoder.INSTANCE. The a method registers an
 * r9.d_2 for a class and returns this, so calls can be chained.
 */
package app.codec;

import java.util.HashMap;

public final class EncoderRegistry2 implements s9.a_2 {
    public static final int DEFAULT_FLAGS;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final s9.a_2 a(Class cls, r9.d_2 encoder) {
        this.objectEncoders.put(cls, encoder);
        // Dropping the class from valueEncoders leaves the new objectEncoders entry as the only
        // one for that class.
        this.valueEncoders.remove(cls);
        return this;
    }
}
