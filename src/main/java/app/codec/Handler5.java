package app.codec;

import java.util.HashMap;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for Payload10 values with a single annotated field, tag 1.
 */
public final class Handler5 implements ObjectEncoder {
    /**
     * Built in its declaration, which runs before the static block below.
     */
    public static final Handler5 INSTANCE = new Handler5();

    @Override
    public final void encode(Object value, Object context) {
        Payload10 payload10 = (Payload10) value;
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
