package app.codec;

/**
 * Used when no registered encoder matches. Its a(...) always throws r9.b_2.
 */
public final class FallbackEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        int i = EncoderRegistry2.DEFAULT_FLAGS;
        // Local and anonymous classes have no canonical name, so the message then ends in "null".
        throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
