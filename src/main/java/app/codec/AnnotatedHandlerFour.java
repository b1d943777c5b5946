/*
 * Singleton ObjectEncoder for PlaceholderH values, covering field numbers 1 to 4. Its static
 * initializer assigns INSTANCE and then creates one default-style ProtobufAnnotation per number.
 * Numbers 1 to 3 are each placed in a single-entry HashMap under annotationType().
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

public final class AnnotatedHandlerFour implements ObjectEncoder {
    public static final AnnotatedHandlerFour INSTANCE;

    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new AnnotatedHandlerFour();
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
        // Field number 4 is the highest built here. Instead of a one-entry map, it is passed
        // twice, with the same empty HashMap, to PropertyMaps.store.
        ProtobufAnnotation lastAnnotation = new ProtobufAnnotation(4, style);
        HashMap lastMap = new HashMap<>();
        PropertyMaps.store(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object object, Object extra) {
        // Passing anything other than a PlaceholderH and an ObjectEncoderContext raises
        // ClassCastException at these casts.
        PlaceholderH value = (PlaceholderH) object;
        ObjectEncoderContext ctx = (ObjectEncoderContext) extra;
        throw null;
    }
}
