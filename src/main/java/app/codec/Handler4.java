package app.codec;

import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for Payload9 values with a single annotated field, tag 1.
 */
public final class Handler4 implements ObjectEncoder {
    /**
     * Built in its declaration, which runs before the static block below.
     */
    public static final Handler4 INSTANCE = new Handler4();

    @Override
    public final void encode(Object value, Object context) {
        Payload9 payload9 = (Payload9) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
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
