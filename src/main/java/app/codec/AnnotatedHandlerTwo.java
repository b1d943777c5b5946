/*
 * Singleton ObjectEncoder for KeyWrapperC values, covering field numbers 1 to 5. The static
 * initializer sets INSTANCE before building anything else. It then creates one ProtobufAnnotation
 * per number in EncodingStyle.DEFAULT. Each of numbers 1 to 4 is put into its own single-entry
 * HashMap keyed by annotationType().
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

public final class AnnotatedHandlerTwo implements ObjectEncoder {
    public static final AnnotatedHandlerTwo INSTANCE;

    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new AnnotatedHandlerTwo();
        Annotation annotation1 = new ProtobufAnnotation(1, style);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new ProtobufAnnotation(2, style);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new ProtobufAnnotation(3, style);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new ProtobufAnnotation(4, style);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        // Number 5, the last one, goes to PropertyMaps.store instead of a one-entry map. It is
        // passed twice together with the same empty HashMap.
        ProtobufAnnotation lastAnnotation = new ProtobufAnnotation(5, style);
        HashMap lastMap = new HashMap<>();
        PropertyMaps.store(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object object, Object extra) {
        // ClassCastException is thrown here if the value is not a KeyWrapperC or the extra
        // argument is not an ObjectEncoderContext.
        KeyWrapperC value = (KeyWrapperC) object;
        ObjectEncoderContext ctx = (ObjectEncoderContext) extra;
        throw null;
    }
}
