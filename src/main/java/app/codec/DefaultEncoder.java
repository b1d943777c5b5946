/*
 * Singleton ObjectEncoder for DefaultMessage. INSTANCE is set by its field initializer, which runs
 * before the static block because it appears earlier in the class. The block hands tag 1, with
 * DEFAULT encoding, and an empty map to EncoderRegistry.register.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class DefaultEncoder implements ObjectEncoder {
    public static final DefaultEncoder INSTANCE = new DefaultEncoder();
    // Builds the proto tag annotation of the single field.
    static {
        final ProtobufAnnotation annotation0 = new ProtobufAnnotation(1, EncodingStyle.DEFAULT);
        final HashMap map0 = new HashMap();
        EncoderRegistry.register(annotation0, map0, annotation0, map0);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        final DefaultMessage defaultMessage = (DefaultMessage)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
