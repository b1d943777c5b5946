/*
 * Singleton ObjectEncoder for LogEvent messages, whose class initializer prepares protobuf field
 * tags 1 through 5 with EncodingStyle.DEFAULT. INSTANCE is assigned before any tag is built. Tags
 * 1 to 4 each sit in a one-entry map keyed by ProtobufTag.class, which is copied into an
 * unmodifiable map. Tag 5 is paired with a new empty map and passed to EncoderRegistry.register.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE;
    // Builds the proto tag annotation of each field; the resulting maps are not kept.
    static {
        INSTANCE = new LogEventEncoder();
        final Annotation annotation0 = new ProtobufAnnotation(1, EncodingStyle.DEFAULT);
        final HashMap map0 = new HashMap();
        map0.put(annotation0.annotationType(), annotation0);
        Collections.unmodifiableMap(new HashMap<>(map0));
        final Annotation annotation1 = new ProtobufAnnotation(2, EncodingStyle.DEFAULT);
        final HashMap map1 = new HashMap();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        final Annotation annotation2 = new ProtobufAnnotation(3, EncodingStyle.DEFAULT);
        final HashMap map2 = new HashMap();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        final Annotation annotation3 = new ProtobufAnnotation(4, EncodingStyle.DEFAULT);
        final HashMap map3 = new HashMap();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        final ProtobufAnnotation annotation4 = new ProtobufAnnotation(5, EncodingStyle.DEFAULT);
        final HashMap map4 = new HashMap();
        // This is the one call that passes data out of the block; annotation and map are each
        // given twice.
        EncoderRegistry.register(annotation4, map4, annotation4, map4);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Anything other than a LogEvent and an ObjectEncoderContext fails these casts with
        // ClassCastException.
        final LogEvent logEvent = (LogEvent)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
