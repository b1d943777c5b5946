/*
 * Singleton ObjectEncoder for User messages. Its initializer sets INSTANCE first, then wraps tags
 * 1 and 2, both DEFAULT, in one-entry maps keyed by ProtobufTag.class and copies each into an
 * unmodifiable map. Tag 3 goes to EncoderRegistry.register.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class UserEncoder implements ObjectEncoder {
    public static final UserEncoder INSTANCE;
    // Builds the proto tag annotation of each field; the resulting maps are not kept.
    static {
        INSTANCE = new UserEncoder();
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
        // Annotation and empty map are each passed twice.
        EncoderRegistry.register(annotation2, map2, annotation2, map2);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // These casts throw ClassCastException for other argument types.
        final User user = (User)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
