/*
 * Singleton ObjectEncoder for ClientInfo messages. Its class initializer sets INSTANCE and then
 * wraps tags 1 and 2, both DEFAULT, in one-entry maps keyed by ProtobufTag.class. It hands tag 3
 * to EncoderRegistry.register.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE;
    // Builds the proto tag annotation of each field; the resulting maps are not kept.
    static {
        INSTANCE = new ClientInfoEncoder();
        final Annotation annotation0 = new ProtobufAnnotation(1, EncodingStyle.DEFAULT);
        final HashMap map0 = new HashMap();
        map0.put(annotation0.annotationType(), annotation0);
        Collections.unmodifiableMap(new HashMap<>(map0));
        final Annotation annotation1 = new ProtobufAnnotation(2, EncodingStyle.DEFAULT);
        final HashMap map1 = new HashMap();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        final ProtobufAnnotation annotation2 = new ProtobufAnnotation(3, EncodingStyle.DEFAULT);
        final HashMap map2 = new HashMap();
        // The same annotation and the same empty map are each passed twice.
        EncoderRegistry.register(annotation2, map2, annotation2, map2);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // A caller passing another type gets a ClassCastException from these casts.
        final ClientInfo clientInfo = (ClientInfo)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
