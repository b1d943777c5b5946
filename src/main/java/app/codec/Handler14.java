/*
 * Shared d_2 handler for Payload17 values. Its static block creates three ProtobufEncoder
 * annotations, for tags 1 through 3, with EncodingStyle.DEFAULT. Tags 1 and 2 each go into a
 * one-entry map keyed by annotationType(), and tag 3 goes to AnnotationMaps.store with an empty
 * map.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.d_2;
import r9.e_2;

public final class Handler14 implements d_2 {
    public static final Handler14 INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        // Non-null values of other types fail this cast with ClassCastException.
        Payload17 payload17 = (Payload17) value;
        e_2 encoderContext = (e_2) context;
        throw null;
    }

    static {
        // Field annotations, one per protobuf tag
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new Handler14();
        // The suffix is one above the tag, so protobufEncoder4 holds tag 3.
        ProtobufEncoder protobufEncoder2 = new ProtobufEncoder(1, encodingStyle);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        map2.put(protobufEncoder2.annotationType(), protobufEncoder2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtobufEncoder protobufEncoder3 = new ProtobufEncoder(2, encodingStyle);
        Map<Class<? extends Annotation>, Annotation> map3 = new HashMap<>();
        map3.put(protobufEncoder3.annotationType(), protobufEncoder3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        ProtobufEncoder protobufEncoder4 = new ProtobufEncoder(3, encodingStyle);
        HashMap map4 = new HashMap<>();
        AnnotationMaps.store(protobufEncoder4, map4, protobufEncoder4, map4);
    }
}
