/*
 * Singleton ObjectEncoder for Device messages. The initializer sets INSTANCE, wraps tag 1 in a
 * one-entry map keyed by ProtobufTag.class, and registers tag 2.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class DeviceEncoder implements ObjectEncoder {
    public static final DeviceEncoder INSTANCE;
    // Builds the proto tag annotation of each field; the resulting maps are not kept.
    static {
        INSTANCE = new DeviceEncoder();
        final Annotation annotation0 = new ProtobufAnnotation(1, EncodingStyle.DEFAULT);
        final HashMap map0 = new HashMap();
        map0.put(annotation0.annotationType(), annotation0);
        Collections.unmodifiableMap(new HashMap<>(map0));
        final ProtobufAnnotation annotation1 = new ProtobufAnnotation(2, EncodingStyle.DEFAULT);
        final HashMap map1 = new HashMap();
        // Annotation and empty map each appear twice in this call.
        EncoderRegistry.register(annotation1, map1, annotation1, map1);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Casting fails with ClassCastException for any other argument types.
        final Device device = (Device)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
}
