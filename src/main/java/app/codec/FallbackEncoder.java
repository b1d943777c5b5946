/*
 * Provides one shared instance whose a method never returns normally and throws r9.b_2 naming the
 * object's class.
 */
package app.codec;

public final class FallbackEncoder implements r9.d_2 {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void a(Object obj, Object context) {
        r9.e_2 encoderContext = (r9.e_2) context;
        int i = EncoderRegistry2.DEFAULT_FLAGS;
        // String.valueOf turns a null canonical name, as for anonymous classes, into the text
        // null.
        throw new r9.b_2("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
