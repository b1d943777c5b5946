/*
 * Shared d_2 handler for Payload20 values. Its static block creates ProtobufEncoder annotations
 * for tags 1 and 2, both with EncodingStyle.DEFAULT. Tag 1 goes into a one-entry map keyed by
 * annotationType(), and tag 2 goes to AnnotationMaps.store with an empty map.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.d_2;
import r9.e_2;

public final class Handler17 implements d_2 {
    public static final Handler17 INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        // Non-null values of any other type fail this cast with ClassCastException.
        Payload20 payload20 = (Payload20) value;
        e_2 encoderContext = (e_2) context;
        throw null;
    }

    static {
        // Field annotations, one per protobuf tag
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new Handler17();
        ProtobufEncoder protobufEncoder2 = new ProtobufEncoder(1, encodingStyle);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        map2.put(protobufEncoder2.annotationType(), protobufEncoder2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtobufEncoder protobufEncoder3 = new ProtobufEncoder(2, encodingStyle);
        HashMap map3 = new HashMap<>();
        AnnotationMaps.store(protobufEncoder3, map3, protobufEncoder3, map3);
    }
}
