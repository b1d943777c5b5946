/*
 * Shared d_2 handler for EmptyMessageC values. Its static block creates five ProtobufEncoder
 * annotations, for tags 1 through 5, all with EncodingStyle.DEFAULT. Tags 1 to 4 each sit alone in
 * a map keyed by annotationType(). Tag 5 is passed with a new empty map to AnnotationMaps.store.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import r9.d_2;
import r9.e_2;

public final class Handler15 implements d_2 {
    /**
     * Assigned first in the static block, ahead of all five encoders.
     */
    public static final Handler15 INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        // Any non-null value that is not an EmptyMessageC makes this cast throw
        // ClassCastException.
        EmptyMessageC emptyMessageC = (EmptyMessageC) value;
        e_2 encoderContext = (e_2) context;
        throw null;
    }

    static {
        // Field annotations, one per protobuf tag
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        INSTANCE = new Handler15();
        // Each suffix is one above its tag: protobufEncoder2 is tag 1 and protobufEncoder6 is tag
        // 5.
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
        Map<Class<? extends Annotation>, Annotation> map5 = new HashMap<>();
        map5.put(protobufEncoder5.annotationType(), protobufEncoder5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        ProtobufEncoder protobufEncoder6 = new ProtobufEncoder(5, encodingStyle);
        HashMap map6 = new HashMap<>();
        AnnotationMaps.store(protobufEncoder6, map6, protobufEncoder6, map6);
    }
}
