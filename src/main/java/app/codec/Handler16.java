package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for EmptyMessageD values; tags 1 and 2 are declared below.
 */
public final class Handler16 implements ObjectEncoder {
    public static final Handler16 INSTANCE;

    /**
     * Non-EmptyMessageD values or non-e_2 contexts fail their cast with ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        EmptyMessageD emptyMessageD = (EmptyMessageD) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Field annotations, one per protobuf tag
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        // Static final, so assigned exactly once in this block.
        INSTANCE = new Handler16();
        ProtobufEncoder protobufEncoder2 = new ProtobufEncoder(1, encodingStyle);
        Map<Class<? extends Annotation>, Annotation> map2 = new HashMap<>();
        map2.put(protobufEncoder2.annotationType(), protobufEncoder2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtobufEncoder protobufEncoder3 = new ProtobufEncoder(2, encodingStyle);
        HashMap map3 = new HashMap<>();
        AnnotationMaps.store(protobufEncoder3, map3, protobufEncoder3, map3);
    }
}
