/*
 * Singleton ObjectEncoder for PlaceholderJ values. Loading the class sets INSTANCE, then creates
 * default-style ProtobufAnnotation objects for field numbers 1 through 3. Numbers 1 and 2 each sit
 * in a single-entry map keyed by their annotation type. Number 3 is given, together with an empty
 * HashMap, to PropertyMaps.store.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

public final class AnnotatedHandlerNine implements ObjectEncoder {
    public static final AnnotatedHandlerNine INSTANCE;

    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new AnnotatedHandlerNine();
        Annotation annotation1 = new ProtobufAnnotation(1, style);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new ProtobufAnnotation(2, style);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtobufAnnotation lastAnnotation = new ProtobufAnnotation(3, style);
        HashMap lastMap = new HashMap<>();
        PropertyMaps.store(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object object, Object extra) {
        // Each cast throws ClassCastException if its argument has a different runtime type.
        PlaceholderJ value = (PlaceholderJ) object;
        ObjectEncoderContext ctx = (ObjectEncoderContext) extra;
        throw null;
    }
}
