/*
 * Shared d_2 handler for Payload7 values. Its static block creates one ProtobufEncoder annotation
 * for tag 1 with EncodingStyle.DEFAULT and passes it to AnnotationMaps.store with an empty map.
 */
package app.codec;

import java.util.HashMap;
import r9.d_2;
import r9.e_2;

public final class Handler2 implements d_2 {
    /**
     * Set by the field initializer, which runs before the static block below.
     */
    public static final Handler2 INSTANCE = new Handler2();

    @Override
    public final void a(Object value, Object context) {
        Payload7 payload7 = (Payload7) value;
        e_2 encoderContext = (e_2) context;
        throw null;
    }

    static {
        // Field annotation for protobuf tag 1
        EncodingStyle encodingStyle = EncodingStyle.DEFAULT;
        ProtobufEncoder protobufEncoder2 = new ProtobufEncoder(1, encodingStyle);
        HashMap map2 = new HashMap<>();
        AnnotationMaps.store(protobufEncoder2, map2, protobufEncoder2, map2);
    }
}
