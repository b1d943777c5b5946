/*
 * Shared d_2 handler for Payload9 values. Its static block creates a single ProtobufEncoder
 * annotation for tag 1 with EncodingStyle.DEFAULT and hands it to AnnotationMaps.store along with
 * an empty map.
 */
package app.codec;

import java.util.HashMap;
import r9.d_2;
import r9.e_2;

public final class Handler4 implements d_2 {
    /**
     * Created by the field initializer, which runs before the static block below.
     */
    public static final Handler4 INSTANCE = new Handler4();

    @Override
    public final void a(Object value, Object context) {
        Payload9 payload9 = (Payload9) value;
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
