/*
 * Shared d_2 handler for EmptyMessageA values. Its static block creates four ProtobufEncoder
 * annotations, for tags 1 through 4, with EncodingStyle.DEFAULT. Tags 1 to 3 are each placed alone
 * in a map keyed by annotationType(), and tag 4 is passed with an empty map to
 * AnnotationMaps.store.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.d_2;
import r9.e_2;

public final class Handler9 implements d_2 {
    public static final Handler9 INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        // Any non-null value that is not an EmptyMessageA fails this cast with ClassCastException.
        EmptyMessageA emptyMessageA = (EmptyMessageA) value;
        e_2 encoderContext = (e_2) context;
        throw null;
    }

    static {
        // Field annotations, one per protobuf tag
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new Handler9();
        // Each suffix is one above its tag, so protobufEncoder5 holds tag 4.
        ProtobufEncoder protobufEncoder2 = new ProtobufEncoder(1, encodingStyle);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        map2.put(protobufEncoder2.annotationType(), protobufEncoder2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtobufEncoder protobufEncoder3 = new ProtobufEncoder(2, encodingStyle);
        Map<Class<? extends Annotation>, Annotation> map3 = new HashMap<>();
        map3.put(protobufEncoder3.annotationType(), protobufEncoder3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        ProtobufEncoder protobufEncoder4 = new ProtobufEncoder(3, encodingStyle);
        Map<Class<? extends Annotation>, Annotation> map4 = new HashMap<>();
        map4.put(protobufEncoder4.annotationType(), protobufEncoder4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        ProtobufEncoder protobufEncoder5 = new ProtobufEncoder(4, encodingStyle);
        HashMap map5 = new HashMap<>();
        AnnotationMaps.store(protobufEncoder5, map5, protobufEncoder5, map5);
    }
}
