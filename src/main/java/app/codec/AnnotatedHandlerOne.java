/*
 * Singleton ObjectEncoder for PlaceholderE values, the widest handler here with field numbers 1 to
 * 6. The static initializer sets INSTANCE first. It then builds one ProtobufAnnotation per number
 * in EncodingStyle.DEFAULT, putting each of numbers 1 to 5 into its own single-entry HashMap keyed
 * by annotationType().
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

public final class AnnotatedHandlerOne implements ObjectEncoder {
    public static final AnnotatedHandlerOne INSTANCE;

    static {
        EncodingStyle style = EncodingStyle.DEFAULT;
        INSTANCE = new AnnotatedHandlerOne();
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
        Annotation annotation5 = new ProtobufAnnotation(5, style);
        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        // Number 6 is not put into a single-entry map like 1 through 5. It goes to
        // PropertyMaps.store, passed twice with the same newly created empty HashMap, and this
        // call is the last step of class initialization.
        ProtobufAnnotation lastAnnotation = new ProtobufAnnotation(6, style);
        HashMap lastMap = new HashMap<>();
        PropertyMaps.store(lastAnnotation, lastMap, lastAnnotation, lastMap);
    }

    @Override
    public final void encode(Object object, Object extra) {
        // The object must be a PlaceholderE and the extra argument an ObjectEncoderContext;
        // otherwise ClassCastException is thrown here.
        PlaceholderE value = (PlaceholderE) object;
        ObjectEncoderContext ctx = (ObjectEncoderContext) extra;
        throw null;
    }
}
