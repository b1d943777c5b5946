/*
 * Shared d_2 handler for Payload14 values. Its static block creates one ProtobufEncoder annotation
 * for tag 1 with EncodingStyle.DEFAULT and passes it to AnnotationMaps.store along with an empty
 * map.
 */
package app.codec;

import java.util.HashMap;
import r9.d_2;
import r9.e_2;

public final class Handler10 implements d_2 {
    /**
     * Built by the field initializer, which runs before the static block below.
     */
    public static final Handler10 INSTANCE = new Handler10();

    @Override
    public final void a(Object value, Object context) {
        Payload14 payload14 = (Payload14) value;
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
