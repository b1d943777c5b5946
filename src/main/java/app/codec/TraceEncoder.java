/*
 * Singleton ObjectEncoder for Trace messages, whose class initializer prepares protobuf field tags
 * 1 through 6 with EncodingStyle.DEFAULT. INSTANCE is set before the tag work starts. Tags 1 to 5
 * each get a one-entry map keyed by ProtobufTag.class, which is copied into an unmodifiable map.
 * Tag 6 and a new empty map go to EncoderRegistry.register.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class TraceEncoder implements ObjectEncoder {
    public static final TraceEncoder INSTANCE;
    // Builds the proto tag annotation of each field; the resulting maps are not kept.
    static {
        INSTANCE = new TraceEncoder();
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
        final Annotation annotation4 = new ProtobufAnnotation(5, EncodingStyle.DEFAULT);
        final HashMap map4 = new HashMap();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        final ProtobufAnnotation annotation5 = new ProtobufAnnotation(6, EncodingStyle.DEFAULT);
        final HashMap map5 = new HashMap();
        // This is the only call whose inputs reach code outside the block; annotation and map each
        // appear twice.
        EncoderRegistry.register(annotation5, map5, annotation5, map5);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Anything other than a Trace and an ObjectEncoderContext fails these casts with
        // ClassCastException.
        final Trace trace = (Trace)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
